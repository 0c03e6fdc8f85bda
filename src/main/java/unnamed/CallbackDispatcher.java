/*
 * Defers one callback delivery until run: kind decides how the stored target and payload are cast
 * and which method receives them together with the int code. Kind 0 passes a capture session and
 * sequence id to the wrapped callback's onCaptureSequenceAborted, and kind 1 passes a camera
 * device and error code to onError. Kind 2 and every other value call into profile-installer
 * objects instead. Each branch casts without checking, so the caller must pair kind with a
 * matching target and payload or run throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.io.Serializable;

public final class CallbackDispatcher implements Runnable {

    public final int kind;
    

    public final Object target;

    public final int code;
    
    public final Object payload;
    
    /**
     * Kinds 2 and above, whose payload goes on as a plain Object, can use this overload.
     */
    public CallbackDispatcher(Object target, int code, int kind, Serializable payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * CameraCaptureSession and CameraDevice both implement AutoCloseable, so the camera kinds 0
     * and 1 can be built through this overload.
     */
    public CallbackDispatcher(Object target, AutoCloseable payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        
        case 0:
            SessionCaptureCallbacks.ExecutorCallback captureTarget = (SessionCaptureCallbacks.ExecutorCallback)this.target;
            final CameraCaptureSession session = (CameraCaptureSession)this.payload;
            final int sequenceId = this.code;
            captureTarget.callback.onCaptureSequenceAborted(session, sequenceId);
            break;
        case 1:
            DeviceStateCallbacks.ExecutorCallback deviceTarget = (DeviceStateCallbacks.ExecutorCallback)this.target;
            final CameraDevice device = (CameraDevice)this.payload;
            final int error = this.code;
            deviceTarget.callback.onError(device, error);
            break;
        case 2:
            androidx.profileinstaller.b writer = (androidx.profileinstaller.b)this.target;
            final int resultCode = this.code;
            final Object data = this.payload;
            writer.c.b(resultCode, data);
            break;
            
        
        default:
            final androidx.profileinstaller.c.c_2 diagnostics = (androidx.profileinstaller.c.c_2)this.target;
            final int diagnosticCode = this.code;
            diagnostics.b(diagnosticCode, this.payload);
            break;
        }

    }
}
