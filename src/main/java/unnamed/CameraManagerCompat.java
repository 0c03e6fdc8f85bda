/*
 * Picks a camera-service backend by Android SDK level and caches each camera's characteristics in
 * front of it. createInstance chooses the backend once, and getCameraCharacteristicsCompat asks
 * that backend only when an id is not yet cached, storing the wrapped result by camera id.
 * AvailabilityCallbackWrapper relays platform availability events as tasks on a given executor. A
 * lock and a closed flag decide whether each event is still passed on.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraManagerCompat {
    public final CameraServiceCompat cameraManagerImpl;
    /**
     * Maps camera id to CameraCharacteristicsCompat, with an initial capacity of 4; every access
     * in this class synchronizes on the map itself.
     */
    public final ArrayMap cameraCharacteristicsCache = new ArrayMap(4);

    /**
     * Backend contract; the throwing methods report failures as CameraAccessExceptionCompat, so
     * callers deal with a single checked type.
     */
    public interface CameraServiceCompat {
        @NonNull
        Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat;

        void openCamera(@NonNull String str, @NonNull SequentialExecutor sequentialExecutor, @NonNull CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat;

        void registerAvailabilityCallback(@NonNull SequentialExecutor sequentialExecutor, @NonNull Camera2CameraImpl.CameraAvailability cameraAvailability);

        void unregisterAvailabilityCallback(@NonNull Camera2CameraImpl.CameraAvailability cameraAvailability);

        @NonNull
        CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId) throws CameraAccessExceptionCompat;
    }

    @NonNull
    public static CameraManagerCompat createInstance(@NonNull Context context, @NonNull Handler compatHandler) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // SDK 30 and above, 29, 28 and anything lower each get their own backend. Only the lowest
        // tier uses compatHandler, wrapped in a HandlerHolder; on SDK 29, for example, the handler
        // is ignored.
        return new CameraManagerCompat(sdkVersion >= 30 ? new CameraManagerCompatApi30Impl(context) : sdkVersion >= 29 ? new CameraManagerCompatApi29Impl(context) : sdkVersion >= 28 ? new CameraManagerCompatApi28Impl(context) : new CameraManagerCompatBaseImpl(context, new CameraManagerCompatBaseImpl.HandlerHolder(compatHandler)));
    }

    public CameraManagerCompat(CameraManagerCompatBaseImpl compatImpl) {
        this.cameraManagerImpl = compatImpl;
    }

    @NonNull
    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(@NonNull String cameraId) throws CameraAccessExceptionCompat {
        CameraCharacteristicsCompat cameraCharacteristicsCompat;
        synchronized (this.cameraCharacteristicsCache) {
            cameraCharacteristicsCompat = (CameraCharacteristicsCompat) this.cameraCharacteristicsCache.get(cameraId);
            if (cameraCharacteristicsCompat == null) {
                try {
                    CameraCharacteristicsCompat result = new CameraCharacteristicsCompat(this.cameraManagerImpl.getCameraCharacteristics(cameraId), cameraId);
                    this.cameraCharacteristicsCache.put(cameraId, result);
                    cameraCharacteristicsCompat = result;
                } catch (AssertionError e) {
                    throw new CameraAccessExceptionCompat(10002, e.getMessage(), e);
                }
            }
        }
        return cameraCharacteristicsCompat;
    }

    /**
     * Each platform event is turned into a task on executor rather than handled inline.
     */
    public static final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
        public final CameraManager.AvailabilityCallback callback;
        /**
         * Once true, new events are no longer queued; it is read only while holding lock.
         */
        public boolean closed = false;
        public final Executor executor;
        public final Object lock = new Object();

        public AvailabilityCallbackWrapper(@NonNull SequentialExecutor availabilityExecutor, @NonNull Camera2CameraImpl.CameraAvailability availabilityCallback) {
            this.executor = availabilityExecutor;
            this.callback = availabilityCallback;
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraAvailable(@NonNull String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    // Uses the same notifier as onCameraUnavailable; the two are told apart only
                    // by the last argument, 1 here and 0 there.
                    this.executor.execute(new AvailabilityNotifier(this, cameraId, 1));
                }
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraUnavailable(@NonNull String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(new AvailabilityNotifier(this, cameraId, 0));
                }
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraAccessPrioritiesChanged() {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(new androidx.camera.camera2.internal.c(this, 6));
                }
            }
        }
    }
}
