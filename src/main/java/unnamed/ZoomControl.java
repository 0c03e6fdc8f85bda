/*
 * Sets up camera zoom. It chooses a zoom implementation according to the API level and the camera
 * characteristics, seeds a ZoomRatioState from that implementation's max and min ratios, and
 * publishes a first snapshot through LiveData. Last, it registers a listener that passes each
 * capture result on to the implementation.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public final class ZoomControl {
    @NonNull
    public final ZoomCompat zoomImpl;

    public final CameraController camera;
    public final Executor executor;

    public boolean zoomEnabled = false;
    public final ZoomRatioState zoomState;

    public final MutableLiveData<Object> zoomStateLiveData;

    /**
     * Reads zoomImpl only when a result arrives. The field is still unset while this initialiser
     * runs, which is why the listener is registered only at the end of the constructor.
     */
    public CameraController.CaptureResultListener captureListener =
            new CameraController.CaptureResultListener() {
                @Override
                public final boolean onCaptureResult(@NonNull TotalCaptureResult result) {
                    zoomImpl.onCaptureResult(result);
                    return false;
                }
            };

    public interface ZoomCompat {
        void addCaptureRequestOptions(@NonNull RequestOptions.Builder builder);

        float getMaxZoomRatio();

        float getMinZoomRatio();

        void onCaptureResult(@NonNull TotalCaptureResult result);

        void reset();
    }

    public ZoomControl(@NonNull CameraController cameraController, @NonNull CameraCharacteristicsHolder characteristics, @NonNull SequentialExecutor executor) {
        this.camera = cameraController;
        this.executor = executor;
        // Despite its name, isAtLeastR becomes true only on API 30 or later, and only when a
        // non-null CONTROL_ZOOM_RATIO_RANGE is reported.
        boolean isAtLeastR = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Range<Float> rangeFloat = null;
            try {
                rangeFloat = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError ex) {
                DebugLog.d("ZoomControl");
            }
            if (rangeFloat != null) {
                isAtLeastR = true;
            }
        }
        zoomImpl = isAtLeastR ? new ZoomRatioZoomImpl(characteristics) : new LegacyZoomImpl(characteristics);
        float maxZoomRatio = zoomImpl.getMaxZoomRatio();
        float minZoomRatio = zoomImpl.getMinZoomRatio();
        // The max ratio is passed before the min ratio.
        zoomState = new ZoomRatioState(maxZoomRatio, minZoomRatio);
        // initialize runs before zoomRatio and linearZoom are read for the first snapshot.
        zoomState.initialize();
        zoomStateLiveData = new MutableLiveData<>(new ZoomStateSnapshot(zoomState.zoomRatio, maxZoomRatio,
                minZoomRatio, zoomState.linearZoom));
        // Registered last, once zoomImpl and the zoom state exist, so the first capture result
        // never finds them unset.
        camera.addCaptureResultListener(captureListener);
    }

}
