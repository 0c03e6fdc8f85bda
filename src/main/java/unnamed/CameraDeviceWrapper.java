/*
 * Pairs a camera2 CameraDevice with a handler-holding callback and offers static helpers over
 * session output lists. validateOutputs checks a SessionConfig's state callback, output list and
 * executor, and logs a debug tag for each output that names a physical camera. getSurfaces
 * extracts each output's surface in list order. Neither helper touches instance fields.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CameraDeviceWrapper implements CaptureSession.StateCallback {
    
    public final CameraDevice device;

    /**
     * Typed as Object, so code reading it must cast back to HandlerHolder; null is accepted.
     */
    public final Object callback;

    public CameraDeviceWrapper(@NonNull CameraDevice device,
            HandlerHolder callback) {
        // A null device is rejected with NullPointerException before any field is set.
        Objects.requireNonNull(device);
        
        this.device = device;
        this.callback = callback;
    }

    public static void validateOutputs(CameraDevice device, SessionConfig config) {
        Objects.requireNonNull(device);
        Objects.requireNonNull(config);
        
        // A missing state callback throws NullPointerException, whereas a null output list or
        // executor below throws IllegalArgumentException. Callers catching only one of these types
        // miss the other.
        Objects.requireNonNull(config.impl.getStateCallback());
        List<OutputConfig> list = config.impl.getOutputConfigurations();

        if (list == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        
        if (config.impl.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }

        device.getId();
        
        for (OutputConfig outputConfig : list) {
            String physicalCameraId = outputConfig.impl.getPhysicalCameraId();
            
            // Null and empty ids are skipped. Only outputs bound to a named physical camera
            // produce a log entry, and that entry carries the tag alone.
            if (!(physicalCameraId == null || physicalCameraId.isEmpty())) {
                DebugLog.d("CameraDeviceCompat");
            }
        }
    }

    public static ArrayList getSurfaces(@NonNull List outputConfigs) {
        // Presized to the input size, and an empty list yields an empty result. Raw types mean an
        // element that is not an OutputConfig fails only at the cast below, with
        // ClassCastException.
        ArrayList arrayList = new ArrayList<>(outputConfigs.size());
        Iterator iterator = outputConfigs.iterator();

        while (iterator.hasNext()) {
            OutputConfig outputConfig = (OutputConfig) iterator.next();
            arrayList.add(outputConfig.impl.getSurface());
        }

        return arrayList;
    }

    public static final class HandlerHolder {
        
        public final Handler handler;

        public HandlerHolder(@NonNull Handler handler) {
            this.handler = handler;
        }
    }

}
