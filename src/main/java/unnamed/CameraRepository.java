/*
 * Registry of CameraInternal objects keyed by camera id: init fills it from a CameraFactory and
 * getCameras reads it. Both synchronize on the same lock object, so a reader never sees the map
 * half-filled. getCameras returns an empty set until init has run.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CameraRepository {
    public final Object lock = new Object();
    
    /**
     * Insertion order follows the factory's id order, and getCameras keeps that order. Re-adding
     * an id replaces its camera in place without moving it.
     */
    public final LinkedHashMap cameras = new LinkedHashMap<>();

    public CameraRepository() {
        new HashSet<>();
    }

    public final void init(@NonNull CameraFactory cameraFactory) throws InitializationException {
        synchronized (this.lock) {
            
            try {
                // The cast requires a LinkedHashSet. Any other Set implementation throws
                // ClassCastException, which the handler below does not catch.
                LinkedHashSet<String> cameraIds = (LinkedHashSet<String>) cameraFactory.getAvailableCameraIds();
                
                for (String cameraId : cameraIds) {
                    DebugLog.d("CameraRepository");
                    
                    CameraInternal camera = cameraFactory.getCamera(cameraId);
                    cameras.put(cameraId, camera);
                }
            } catch (CameraUnavailableException e) {
                // Cameras stored before the failing id stay in the map. Only the exception type
                // changes, and the original exception is kept as the cause.
                throw new InitializationException(e);
            }
        }
    }

    @NonNull
    public final LinkedHashSet<CameraInternal> getCameras() {
        synchronized (this.lock) {
            // Copied under the lock, so callers can iterate without locking and later init calls
            // leave the copy unchanged.
            return new LinkedHashSet<>(cameras.values());
        }
    }
}
