/*
 * Opens capture sessions by unwrapping the platform SessionConfiguration from a SessionConfig and
 * passing it straight to CameraDevice.createCaptureSession.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Objects;

public final class ConfiguredSessionCreator extends CameraDeviceCompatImpl {

    public ConfiguredSessionCreator(@NonNull CameraDevice cameraDevice) {
        super(Objects.requireNonNull(cameraDevice), null);
    }

    @Override
    public final void createCaptureSession(@NonNull SessionConfig sessionConfig)
            throws CameraAccessExceptionCompat {
        final SessionConfiguration config = (SessionConfiguration) sessionConfig.impl.unwrap();
        // Called only to throw NullPointerException at once if unwrap() returned null.
        config.getClass();
        try {
            cameraDevice.createCaptureSession(config);
        } catch (CameraAccessException e) {
            // Platform access errors are rethrown as the compat exception type that this method
            // declares.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

}
