/*
 * Drives the legacy android.hardware.Camera API for 4F capture. The constructor picks the first
 * rear camera, and openCamera opens it with torch and continuous video focus. completeInit adds a
 * Camera1PreviewView, and once its surface exists, preview frames reach
 * FourFCameraIntegrationWrapper through a single reusable callback buffer. handleTakePicture runs
 * an autofocus pass, then takes a full-resolution picture and hands it to the same wrapper. Most
 * camera calls block the caller while they run on the main looper through
 * AndroidHelper.runWithHandlerAndWait. openCamera must come before calls that use mCamera, and
 * setPreviewHolder must come before completeInit and setPreviewResolution. Failures are logged and
 * most are also reported through fatalError.
 */
package com.drateria.sdk.fourf.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.drateria.sdk.model.help.AndroidHelper;
import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FourFCamera1 implements IFourFCamera, Camera.PreviewCallback {
    private Context mContext;
    private static final String LOGTAG = "FourFCamera1";
    private Camera mCamera = null;
    /**
     * Set once in the constructor by getBestCameraIdx and read by openCamera.
     */
    private int mCameraIndx = 0;
    /**
     * Sensor orientation captured in openCamera. It sets the display orientation and is returned
     * by getRotation.
     */
    private int mRotation = 0;
    /**
     * The reference is weak, so the camera does not keep the layout alive. get() may return null
     * once the layout is gone.
     */
    private WeakReference<AspectRatioSafeFrameLayout> mPreviewHolderRef;
    /**
     * Allocated in setPreviewResolution and queued with the camera. onPreviewFrame hands it back
     * after each frame.
     */
    private  byte[] bufferRgb;
    /**
     * Bound to the context's main looper. Every blocking camera call and the autofocus retry posts
     * run through it.
     */
    private Handler mainHandler;

    /**
     * Returns the horizontal field of view in degrees for the current preview size and zoom.
     * Example: reported angles 60 and 45 give half-angle tangents 0.577 and 0.414, a ratio of
     * 1.39. A 1280x720 preview (aspect 1.78) is wider, so no crop applies. At zoom ratio 200,
     * atan(0.577*100/200) is about 16.1 degrees, and the result is about 32.2.
     */
    private static float getCurrentHorizontalViewAngle(Camera camera) {
        float result;

        try {
            Camera.Parameters cp = camera.getParameters();
            // Zoom ratios are in hundredths, so 100 means no zoom. This value is kept when the
            // camera reports no ratios.
            int zoomRatio = 100;
            if( cp.getZoomRatios() != null ) {
                zoomRatio = cp.getZoomRatios().get(cp.getZoom());
            }
            Camera.Size curSize = cp.getPreviewSize();
            double curAspectRatio = ((double)curSize.width) / ((double)curSize.height);
            double angH = cp.getHorizontalViewAngle();
            double angV;

            // Swaps the two angles so that angH always holds the larger one.
            if (angH < cp.getVerticalViewAngle()) {
                angH = cp.getVerticalViewAngle();
                angV = cp.getHorizontalViewAngle();
            } else {
                angV = cp.getVerticalViewAngle();
            }

            angH = Math.toRadians(angH / 2);
            angV = Math.toRadians(angV / 2);
            double curFovRatio = Math.tan(angH) / Math.tan(angV);

            // A preview narrower than the sensor's field is cropped at the sides. The horizontal
            // half-angle is then rebuilt from the vertical one. Example: ratio 1.39 with a 4:3
            // preview gives atan(0.414*1.333), about 28.9 degrees.
            if (curFovRatio > curAspectRatio)
            {
                angH = 2.0 *  Math.atan(Math.tan(angV) * curAspectRatio);
                angH /= 2; // Since we want the 1/2 fov back
            }
            double angHReal = Math.atan(Math.tan(angH) * 100.0 / (double) zoomRatio);

            result = (float) (Math.toDegrees(angHReal) * 2);
        }
        catch (RuntimeException re) {
            // Any runtime failure yields a fixed 62 degrees, including the NullPointerException
            // thrown when the camera is not open.
            Log.e(LOGTAG, "FourF camera1 getCurrentHorizontalViewAngle failed, using default 62: " + re.getLocalizedMessage());
            result = 62.0F;
        }

        return result;
    }

    @Override
    public void setExposureRegion( float x, float y, float w, float h ) {
        if( mCamera != null ) {
            try {
                Camera.Parameters cp = mCamera.getParameters();

                // Continues if either metering or focus areas are supported. The same single area,
                // with weight 1, is applied to whichever kinds the camera accepts.
                int maxAreas = Math.max(cp.getMaxNumMeteringAreas(), cp.getMaxNumFocusAreas());
                if (maxAreas > 0) {
                    ArrayList<Camera.Area> areas = new ArrayList<>();
                    Rect rect = new Rect();

                    rect.left = (int) (x * 2000) - 1000;
                    rect.top = (int) (y * 2000) - 1000;
                    rect.right = (int) ((x + w) * 2000) - 1000;
                    rect.bottom = (int) ((y+h) * 2000) - 1000;
                    areas.add(new Camera.Area(rect, 1));

                    if (cp.getMaxNumMeteringAreas() > 0) {
                        cp.setMeteringAreas(areas);
                    }

                    if (cp.getMaxNumFocusAreas() > 0) {
                        cp.setFocusAreas(areas);
                    }

                    mCamera.setParameters(cp);
                }
            }
            catch (RuntimeException re) {
                // Failures here are only logged, without fatalError.
                Log.e(LOGTAG, "FourF camera1 setExposureRegion failed: " + re.getLocalizedMessage());
            }
        }
    }

    /**
     * Only chooses the camera index here; the camera is opened later by openCamera. Throws
     * FourFCameraException code 2 when no rear camera exists.
     */
    public FourFCamera1(Context ctx) throws FourFCameraException {
        mContext = ctx;
        mainHandler = new Handler(ctx.getMainLooper());

        mCameraIndx = getBestCameraIdx();

    }

    /**
     * Select the cameraidx most suited for 4F
     * @return index of the first rear facing camera
     */
    private static int getBestCameraIdx() throws FourFCameraException {
        // One CameraInfo is reused for every index. The lowest-numbered back-facing camera wins.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int camNo = 0, n = Camera.getNumberOfCameras(); camNo < n; camNo++) {
            Camera.getCameraInfo(camNo, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return camNo;
            }
        }

        throw new FourFCameraException(2, "No rear facing camera found");
    }

    @Override
    public void closeCamera() {
        // Callbacks are cleared before stopPreview and release, so nothing is delivered to a
        // released camera. Nulling mCamera turns a repeated close into a no-op, and later
        // null-guarded methods skip their work.
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mCamera != null) {
                        mCamera.setErrorCallback(null);
                        mCamera.setPreviewCallback(null);
                        mCamera.setPreviewCallbackWithBuffer(null);
                        mCamera.stopPreview();
                        mCamera.release();
                        mCamera = null;
                    }
                } catch (RuntimeException re) {
                    Log.e(LOGTAG, "FourF camera1 closeCamera failed: " + re.getLocalizedMessage());
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    @Override
    public void completeInit() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    // If setPreviewHolder was never called, this dereference throws. The exception
                    // is caught below and reported through fatalError.
                    ViewGroup layout = mPreviewHolderRef.get();
                    if (layout != null) {

                        // Preview only starts when this view's surface is created. At that point
                        // it also registers this object as the buffered preview callback.
                        layout.addView(new Camera1PreviewView(mContext, mCamera, FourFCamera1.this));
                    }
                }
                catch (RuntimeException re) {
                    Log.e(LOGTAG, "FourF camera1 completeInit failed: " + re.getLocalizedMessage());
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Fixed capability answers for this API: autofocus is treated as reliable, and focus distance
     * and manual focus are unavailable.
     */
    @Override
    public boolean getAutoFocusReliable() {
        return true;
    }

    @Override
    public boolean getDistanceFromFocusAccurate() {
        return false;
    }

    @Override
    public boolean getDistanceFromFocusCapable() {
        return false;
    }

    @Override
    public float getFov() {
        // Runs on the caller's thread.
        return getCurrentHorizontalViewAngle(mCamera);
    }

    @Override
    public int[] getFullResolutionList() {
        // Flattens the sizes into a [w0, h0, w1, h1, ...] array. Example: sizes 4000x3000 and
        // 1920x1080 give length 4. The camera must be open.
        List<Camera.Size> sizes = mCamera.getParameters().getSupportedPictureSizes();
        int[] result = new int[sizes.size()*2];
        for( int i = 0; i < sizes.size(); i++ ) {
            Camera.Size s = sizes.get(i);
            result[2*i] = s.width;
            result[2*i+1] = s.height;
        }

        return result;
    }

    @Override
    public boolean getManualFocusCapable() {
        return false;
    }

    @Override
    public float getMinimumFocusDistance() {
        // -1 signals that no focus distance is known.
        return -1;
    }

    @Override
    public int[] getPreviewResolutionList() {
        // Uses the same width/height interleaving as getFullResolutionList.
        List<Camera.Size> sizes = mCamera.getParameters().getSupportedPreviewSizes();
        int[] result = new int[sizes.size()*2];
        for( int i = 0; i < sizes.size(); i++ ) {
            Camera.Size s = sizes.get(i);
            result[2*i] = s.width;
            result[2*i+1] = s.height;
        }

        return result;
    }

    @Override
    public int getRotation() {
        return mRotation;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        try {
            try {
                FourFCameraIntegrationWrapper.processPreviewFrame(bytes);
            } finally {
                mCamera.addCallbackBuffer(bytes);
            }
        } catch (RuntimeException re) {
            // TODO: clean up better?
            Log.e(LOGTAG, "FourF camera1 onPreviewFrame failed: " + re.getLocalizedMessage());
        }
    }

    @Override
    public void openCamera() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(mCameraIndx, info);
                    // If opening fails, mCamera stays null and fatalError is reported. The
                    // null-guarded methods then do nothing.
                    mCamera = Camera.open(mCameraIndx);

                    // Example: a sensor orientation of 90 rotates the display by 90, and picture
                    // rotation becomes (90+270)%360 = 0.
                    mRotation = info.orientation % 360;
                    mCamera.setDisplayOrientation(mRotation);

                    Camera.Parameters params = mCamera.getParameters();
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    // TODO: fix for landscape portrait
                    params.setRotation((mRotation + 270) % 360);

                    mCamera.setParameters(params);
                }
                catch (RuntimeException re) {
                    Log.e(LOGTAG, "FourF camera1 failed to open: " + re.getLocalizedMessage());
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Fixed focus is not supported, so this request is ignored.
     */
    @Override
    public void requestPreviewFixedFocus(float f) {

    }

    @Override
    public void setFullResolution(final int w, final int h) {
        // The new size applies to the next takePicture. It is expected to be one of the pairs from
        // getFullResolutionList.
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                Camera.Parameters params = mCamera.getParameters();
                params.setPictureSize(w, h);
                mCamera.setParameters(params);
            }
        }, mainHandler);
    }

    @Override
    public void setPreviewHolder(AspectRatioSafeFrameLayout previewHolder) {
        mPreviewHolderRef = new WeakReference<>(previewHolder);
    }

    @Override
    public void setPreviewResolution(final int w, final int h) {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                Camera.Parameters params = mCamera.getParameters();
                params.setPreviewSize(w, h);

                // The layout is given height over width. Example: 1280x720 gives 0.5625.
                AspectRatioSafeFrameLayout layout = mPreviewHolderRef.get();
                if (layout != null) {
                    layout.setAspectRatio( (float)h / (float)w);
                }

                mCamera.setParameters(params);

                // Callback buffer sized for one preview frame in the current preview format
                double pixelCount = w*h;
                // Example: the NV21 preview format uses 12 bits per pixel, so 1280x720 needs
                // floor(921600*1.5) = 1,382,400 bytes.
                double bytePerPixel = ImageFormat.getBitsPerPixel(params.getPreviewFormat())/8.0;
                int bufferSize = (int)Math.floor(pixelCount*bytePerPixel);
                bufferRgb = new byte[bufferSize];
                mCamera.addCallbackBuffer(bufferRgb);
            }
        }, mainHandler);
    }

    @Override
    public void startPreviewFrames() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mCamera != null) {
                        Camera.Parameters params = mCamera.getParameters();
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(params);
                    }
                }
                catch (RuntimeException re) {
                    Log.e(LOGTAG, "FourF camera1 startPreviewFrames failed: " + re.getLocalizedMessage());
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    @Override
    public void stopPreviewFrames() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mCamera != null) {
                        Camera.Parameters params = mCamera.getParameters();
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(params);
                    }
                }
                catch (RuntimeException re) {
                    Log.e(LOGTAG, "FourF camera1 stopPreviewFrames failed: " + re.getLocalizedMessage());
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    @Override
    public void takePicture() {
        // Blocks only while the autofocus request is issued. The picture arrives later through the
        // callbacks set up in handleTakePicture.
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                handleTakePicture();
            }
        }, mainHandler);
    }

    @Override
    public void takePictureFixedFocus(float f) {
        // Same as normal take picture
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                handleTakePicture();
            }
        }, mainHandler);
    }

    /**
     * Switches to FOCUS_MODE_AUTO and starts autofocus. The first successful focus triggers
     * takePicture.
     */
    private void handleTakePicture() {

        if( mCamera != null ) {
            Camera.ShutterCallback on_shutter = new Camera.ShutterCallback() {

                @Override
                public void onShutter() {
                }
            };

            Camera.PictureCallback on_camera_data = new Camera.PictureCallback() {
                                                                    @Override
                                                                    public void onPictureTaken(final byte[] data, Camera camera) {
                                                                        // The picture is forwarded with focus distance -1.
                                                                        // Afterwards, torch and continuous video focus are
                                                                        // restored and preview is restarted, because taking
                                                                        // a picture stops the preview.
                                                                        try { FourFCameraIntegrationWrapper.sendFullFrame(data, -1.0f); } catch(Exception e) { Log.e(LOGTAG, "Exception on submit autofocus full frame", e); }
                                                                        try {
                                                                            Camera.Parameters params = mCamera.getParameters();
                                                                            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                                                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                                                                            mCamera.setParameters(params);
                                                                            mCamera.startPreview();
                                                                        } catch(Exception e) {
                                                                            Log.e(LOGTAG, "Could not restart preview, fatal error", e);
                                                                            FourFCameraIntegrationWrapper.fatalError();
                                                                        }
                                                                    }
                                                                };
            final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
                                                                    // Belongs to a single callback instance. Each retry
                                                                    // of handleTakePicture creates a new one, so its
                                                                    // flag starts false.
                                                                    boolean done_autofocus = false;
                                                                    @Override
                                                                    public void onAutoFocus(boolean success, Camera camera) {
                                                                        if( done_autofocus ) {
                                                                            // Just ignore, past the first
                                                                            return;
                                                                        }

                                                                        // A failed focus reruns the whole routine after 300
                                                                        // ms. If the post is refused, it reruns immediately.
                                                                        if( !success ) {
                                                                            // TODO: should we give up in some way?
                                                                            if (!mainHandler.postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    handleTakePicture();
                                                                                }
                                                                            }, 300)) {
                                                                                handleTakePicture();
                                                                            }
                                                                            return;
                                                                        }

                                                                        done_autofocus = true;
                                                                        try {
                                                                            // The raw callback is null, so the data arrives
                                                                            // through the JPEG callback slot.
                                                                            mCamera.takePicture(on_shutter, null, on_camera_data);
                                                                        } catch(Exception e) {
                                                                            Log.e(LOGTAG, "Exception on takePicture:", e);
                                                                            FourFCameraIntegrationWrapper.fatalError();
                                                                        }
                                                                    }
                                                                };

            // This parameter change sits outside the try, so an exception thrown here is not
            // routed to fatalError.
            Camera.Parameters params = mCamera.getParameters();
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            mCamera.setParameters(params);

            try {
                mCamera.autoFocus(autoFocusCallback);
            } catch(Exception e) {
                Log.e(LOGTAG, "Exception on autofocus", e);
                FourFCameraIntegrationWrapper.fatalError();
            }
        } else {
            // Called with no open camera, which is reported as fatal.
            Log.e(LOGTAG, "handleTakePicture, the camera is not open");
            FourFCameraIntegrationWrapper.fatalError();
        }

    }
}
