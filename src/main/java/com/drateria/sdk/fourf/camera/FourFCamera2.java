/*
 * Drives a Camera2 back camera for a preview stream, manual-focus frame sweeps and still captures,
 * and forwards the frames to FourFCameraIntegrationWrapper. Callers set the preview holder and
 * sizes, call openCamera, which adds a TextureView and waits for its surface, then completeInit,
 * which builds two ImageTaggingQueue readers and a capture session and waits for the session to be
 * configured, then startPreviewFrames. Methods that drive the session run their work through
 * mainHandler, while capture and image callbacks run on a background HandlerThread and advance the
 * shared mState field. Each capture result is tagged with a purpose and added to a queue, and that
 * tag decides whether the matching frame is sent as a preview frame, a focus sweep frame or a full
 * JPEG, or is dropped.
 */
package com.drateria.sdk.fourf.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drateria.sdk.fourf.SupportDefinition;
import com.drateria.sdk.model.help.AndroidHelper;
import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.ColorCompat;

/**
 * Camera2 based camera: processes frames and sends them for 4f processing.
 */
@TargetApi(Build.VERSION_CODES.N)
public class FourFCamera2 implements IFourFCamera, TextureView.SurfaceTextureListener
{
    private static final String LOGTAG = "FourFCamera2";

    private CameraManager mCameraManager;
    private CameraCharacteristics mCharacteristics;
    /**
     * Id of the camera chosen by getBestCameraId in the constructor; it is null when no camera
     * passes the checks, and mCharacteristics then stays null too.
     */
    private String mCameraId;

    /**
     * Pairs YUV preview frames with their capture results; created in setUpImageReaders and closed
     * and nulled in closeCamera, so it exists only between completeInit and closeCamera.
     */
    private ImageTaggingQueue<CapturePurpose> mPreviewImageTaggingQueue;
    /**
     * Same pairing for full-size JPEG stills, tagged by whether the shot used fixed or auto focus.
     */
    private ImageTaggingQueue<StillCapturePurpose> mStillImageTaggingQueue;

    /**
     * Maps the Surface.ROTATION_* constants to degrees for getRotation.
     */
    private static SparseIntArray ORIENTATIONS = new SparseIntArray();
    private static final boolean USE_FLASH = false;


    /**
     * mPreviewSize is set by setPreviewResolution and mFullSize by setFullResolution; both must be
     * set before completeInit, which sizes the readers and the preview texture from them.
     */
    private Size mPreviewSize, mFullSize;

    /**
     * Upper limit, in centimetres, on the closest focus distance a camera must reach to be
     * accepted: a lens whose minimum focus is 25 cm (4 diopters) is rejected, one at 10 cm (10
     * diopters) passes.
     */
    public static float MAX_FOCUS_DISTANCE_CM = 20;

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 0);
        ORIENTATIONS.append(Surface.ROTATION_90, 90);
        ORIENTATIONS.append(Surface.ROTATION_180, 180);
        ORIENTATIONS.append(Surface.ROTATION_270, 270);
    }

    /**
     * Capacity given to both ImageReader instances, the most images each can have acquired at
     * once.
     */
    private static final int MAX_IMAGES = 3;

    private final Context mContext;
    /**
     * Handler on the main looper; every method that touches the capture session routes its work
     * through it.
     */
    private final Handler mainHandler;
    /**
     * Held weakly so the holder layout can be collected; openCamera and setPreviewResolution leave
     * the layout alone once it is gone.
     */
    private WeakReference<AspectRatioSafeFrameLayout> mPreviewHolderRef;

    /**
     * Handler for the CameraBackground thread, where device, capture and image reader callbacks
     * are delivered. It is null until openCamera starts the thread.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;

    private CameraDevice mCameraDevice;
    private Surface mPreviewSurface;
    private SurfaceTexture mPreviewTexture;

    private CameraCaptureSession mCaptureSession;
    /**
     * Counted down by onSurfaceTextureAvailable; openCamera blocks on it until the TextureView's
     * surface texture exists.
     */
    public CountDownLatch latchForSurfaceTextureBecomingAvailable;
    /**
     * Created in completeInit and counted down once the session is configured or setup fails, so
     * completeInit returns only after one of those outcomes.
     */
    public CountDownLatch latchForCompleteInit;
    private int mCameraSourceRotation;
    /**
     * Set only by getRotation, as the stream rotation minus 90; the still requests read it, so
     * getRotation has to run before a picture for the JPEG orientation to be current.
     */
    private int jpegCameraRotation;
    /**
     * One permit. openCamera takes it and the device state callback gives it back on open,
     * disconnect or error; closeCamera takes and returns it, so a close waits for a pending open
     * to resolve.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);


    /**
     * Steps of the capture sequences. The preview methods set the preview states, the AWAITING_*
     * and PRECAPTURE states gate the precapture callbacks, and STATE_REQUESTED_PICTURE marks that
     * the still request has gone out, so later results from the still-repeating precapture request
     * are ignored.
     */
    public enum CameraSequenceState {
        STATE_PREVIEW,
        STATE_FIXED_FOCUS_MOVING,
        STATE_FIXED_FOCUS_STEADY,
        STATE_AWAITING_AUTOFOCUS_PRECAPTURE,
        STATE_AWAITING_AUTOFOCUS,
        STATE_AWAITING_PRECAPTURE,
        STATE_PRECAPTURE,
        STATE_REQUESTED_PICTURE,
        STATE_IDLE
    }


    /**
     * Holds the byte array made by the latest getImagePlaneFromPlane call; a fresh array is
     * allocated on every call.
     */
    private static byte[] PLANE_BYTES = null;
    /**
     * Copies the plane's remaining bytes into a new array and wraps them with the plane's pixel
     * and row strides. On BufferUnderflowException it allocates again from the current remaining
     * count and reads once more.
     */
    public static ImagePlane getImagePlaneFromPlane(Image.Plane plane) {
        ByteBuffer buffer = plane.getBuffer();
        try {
            PLANE_BYTES = new byte[buffer.remaining()];
            buffer.get(PLANE_BYTES);
        } catch (BufferUnderflowException e) {
            PLANE_BYTES = new byte[buffer.remaining()];
            buffer.get(PLANE_BYTES);
        }
        return new ImagePlane(PLANE_BYTES, plane.getPixelStride(), plane.getRowStride());
    }

    /**
     * Converts every plane in order, so a YUV_420_888 image yields its Y, U and V planes at
     * indexes 0, 1 and 2.
     */
    public static ImagePlane[] getImagePlanesFromPlanes(Image.Plane[] planes) {
        ImagePlane[] imagePlanes = new ImagePlane[planes.length];
        for (int i = 0; i < planes.length; i++) {
            imagePlanes[i] = getImagePlaneFromPlane(planes[i]);
        }
        return imagePlanes;
    }

    /**
     * Written both from main-handler runnables and from capture callbacks on the background
     * thread; the precapture callbacks read it to choose each step.
     */
    private CameraSequenceState mState = CameraSequenceState.STATE_IDLE;

    // Camera FocusControl Capture Sessions Callback
    public CameraCaptureSession.CaptureCallback fullResCallbackFixedFocus = new CameraCaptureSession.CaptureCallback()
    {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            // Tags the still's result so the still queue can pair it with its JPEG; the
            // fixed-focus tag picks the retry path in stillMetadataDisposalCallback.
            mStillImageTaggingQueue.addMetadata(result, request, StillCapturePurpose.StillCaptureFixedFocus);
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            // Recovers the distance from the failed request itself, converting diopters back to
            // cm, and restarts the fixed-focus sequence there; 6.67 diopters becomes 15 cm.
            final float focusDistanceCm = diopters_to_distance_cm(request.get(CaptureRequest.LENS_FOCUS_DISTANCE));
            takePictureFixedFocus(focusDistanceCm);
        }
    };
    public CameraCaptureSession.CaptureCallback fullResCallbackAutoFocus = new CameraCaptureSession.CaptureCallback()
    {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            mStillImageTaggingQueue.addMetadata(result, request, StillCapturePurpose.StillCaptureAutoFocus);
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            // Restarts the whole autofocus precapture, starting again from the AF and AE triggers.
            begin_pre_catpure();
        }
    };

    /**
     * Watches the repeating idle request set by takePictureFixedFocus. That method sets
     * STATE_PRECAPTURE, so the sequence normally waits only for exposure to settle and then fires
     * one still.
     */
    public CameraCaptureSession.CaptureCallback preCaptureCallbackFixedFocus = new CameraCaptureSession.CaptureCallback() {

        private void process(CaptureResult result, CaptureRequest request) {
            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
            switch (mState) {
                case STATE_AWAITING_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        // AE has begun its precapture metering; the next step waits for it to
                        // settle.
                        mState = CameraSequenceState.STATE_PRECAPTURE;
                    }
                    break;
                }
                case STATE_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                            || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        // Set before capturing, so further results of the still-repeating idle
                        // request match no case and cannot fire a second still.
                        mState = CameraSequenceState.STATE_REQUESTED_PICTURE;
                        // The distance is read back from the idle request, which carries the
                        // clamped distance from takePictureFixedFocus, and converted from diopters
                        // to cm.
                        captureStillPictureFixedFocus(diopters_to_distance_cm(request.get(CaptureRequest.LENS_FOCUS_DISTANCE)));
                    }
                    break;
                }
            }


        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            process(result, request);
            super.onCaptureCompleted(session, request, result);

        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            // Partial results are processed too, so the still can fire as soon as the AE state
            // arrives, before the full result.
            process(partialResult, request);
            super.onCaptureProgressed(session, request, partialResult);
        }

    };

    /**
     * Drives autofocus stills. begin_pre_catpure sets STATE_AWAITING_AUTOFOCUS, sends one trigger
     * request and repeats an idle one, and both report here.
     */
    public CameraCaptureSession.CaptureCallback preCaptureCallbackAutoFocus = new CameraCaptureSession.CaptureCallback() {

        private void process(CaptureResult result, CaptureRequest request) {

            // Only the four waiting states are handled; in preview, or once the still has been
            // requested, results are ignored.
            switch (mState) {
                case STATE_AWAITING_AUTOFOCUS_PRECAPTURE:
                case STATE_AWAITING_PRECAPTURE:
                case STATE_AWAITING_AUTOFOCUS:
                case STATE_PRECAPTURE:
                    break;
                default:
                    return;
            }

            // Checks if the exposure / focus is ready
            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
            Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
            // wait_ae and wait_af say what the current state is still waiting for;
            // STATE_PRECAPTURE waits for neither.
            boolean wait_ae = mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE || mState == CameraSequenceState.STATE_AWAITING_PRECAPTURE;
            boolean wait_af = mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE || mState == CameraSequenceState.STATE_AWAITING_AUTOFOCUS;

            // ae_idle means AE has entered its precapture metering, or the device reports no AE
            // state.
            boolean ae_idle = aeState == null || (aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE);
            // af_idle means the focus scan has ended in a locked state, sharp or not, or the
            // device reports no AF state.
            boolean af_idle = (afState == null
                    || (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED));

            boolean waitingForFocusToLock = wait_af && !af_idle;
            boolean waitingForExposureToConverge = wait_ae && !ae_idle;

            // The next state keeps only the waits that are still unmet. Example: in
            // STATE_AWAITING_AUTOFOCUS with afState FOCUSED_LOCKED, wait_af is true but af_idle is
            // also true, so neither wait holds and the state becomes STATE_PRECAPTURE.
            if (waitingForFocusToLock && waitingForExposureToConverge) {
                mState = CameraSequenceState.STATE_AWAITING_AUTOFOCUS_PRECAPTURE;
            } else if (waitingForFocusToLock) {
                mState = CameraSequenceState.STATE_AWAITING_AUTOFOCUS;
            }
            else if (waitingForExposureToConverge){
                mState = CameraSequenceState.STATE_AWAITING_PRECAPTURE;
            }
            else {
                mState = CameraSequenceState.STATE_PRECAPTURE;
            }

            // Once AE no longer needs its precapture phase, the still fires if exposure is usable
            // and focus either needs no more waiting or reports PASSIVE_FOCUSED. Continuing the
            // example, STATE_PRECAPTURE with aeState CONVERGED makes aeReady and afReady true, so
            // the still is requested.
            if (!wait_ae && (mState == CameraSequenceState.STATE_PRECAPTURE || mState ==  CameraSequenceState.STATE_AWAITING_AUTOFOCUS)) {

                boolean aeReady = (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                        || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED);
                boolean afReady = !waitingForFocusToLock || afState == null || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED;
                if (aeReady && afReady) {
                    mState = CameraSequenceState.STATE_REQUESTED_PICTURE;
                    captureStillPictureAutoFocus();
                }
            }

            // While focus is still pending and the AF routine reports INACTIVE, the trigger
            // request is sent again so the scan restarts.
            if (mState != CameraSequenceState.STATE_REQUESTED_PICTURE) {
                if (waitingForFocusToLock && afState != null) {
                    switch (afState) {
                        case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                            try {
                                mCaptureSession.capture(getPreCaptureRequestAutoFocus_trigger(false), preCaptureCallbackAutoFocus, mBackgroundHandler);
                            } catch (RuntimeException | CameraAccessException e) {
                                Log.e(LOGTAG, "FourF Cam2 capture exception", e);
                                FourFCameraIntegrationWrapper.fatalError();
                            }
                            break;
                    }
                }
            }


        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {

            process(result, request);
            super.onCaptureCompleted(session, request, result);

        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            process(partialResult, request);
            super.onCaptureProgressed(session, request, partialResult);
        }

    };

    /**
     * Callback of the repeating preview request: every result is tagged as a general preview, so
     * its frame takes the preview processing path.
     */
    public CameraCaptureSession.CaptureCallback previewCallback = new CameraCaptureSession.CaptureCallback()
    {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            mPreviewImageTaggingQueue.addMetadata(result, request, CapturePurpose.GeneralPreview);
            super.onCaptureCompleted(session, request, result);
        }
    };

    /**
     * Session callbacks for the session built in completeInit. Both outcomes count down
     * latchForCompleteInit, so completeInit stops waiting after either one.
     */
    public CameraCaptureSession.StateCallback previewFrameSessionCallback = new CameraCaptureSession.StateCallback()
    {
        @Override
        public void onConfigured(CameraCaptureSession session)
        {
            // The session is stored before the latch opens, so completeInit's caller finds it set.
            mCaptureSession = session;
            latchForCompleteInit.countDown();
        }
        @Override
        public void onConfigureFailed(CameraCaptureSession session)
        {
            Log.e(LOGTAG, "previewFrameSessionCallback: onConfigureFailed");
            // On failure the device and the background thread are torn down before the latch
            // releases the waiting caller.
            closeCamera();
            stopBackgroundThread();
            latchForCompleteInit.countDown();
            FourFCameraIntegrationWrapper.fatalError();
        }
    };

    /**
     * Tracks one lens move of a focus sweep. Each completed result is compared with the distance
     * asked for; if they differ by more than 1.5% the same request is sent again, so the step
     * repeats until the lens arrives.
     */
    public CameraCaptureSession.CaptureCallback fixedFocusCallback = new CameraCaptureSession.CaptureCallback()
    {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            Float distanceResult = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
            boolean success = false;
            if (distanceResult != null) {
                float focusDistanceResult = diopters_to_distance_cm(distanceResult);
                float focusDistanceRequest = diopters_to_distance_cm(request.get(CaptureRequest.LENS_FOCUS_DISTANCE));
                // Relative error in cm. Example: a request of 6.667 diopters (15 cm) with a result
                // of 6.7 diopters (14.93 cm) gives 0.005, a success; a result of 7 diopters (14.29
                // cm) gives 0.048, a failure that is captured again.
                float diff = Math.abs((focusDistanceResult - focusDistanceRequest) / focusDistanceRequest);
                success = diff <= 0.015f; // correct to within 1.5%
            }

            // Tagged before any retry, so the frame taken at a wrong lens position reaches the
            // queue as FocusPreview_failed and is not processed.
            mPreviewImageTaggingQueue.addMetadata(result, request, success ? CapturePurpose.FocusPreview_success : CapturePurpose.FocusPreview_failed);

            if (!success) {
                try {
                    mCaptureSession.capture(request, fixedFocusCallback, mBackgroundHandler);
                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "Capture exception", e);
                }
            }

            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            // A failed capture is re-sent unchanged; unlike the completed path, it adds no
            // metadata to the queue.
            try {
                mCaptureSession.capture(request, fixedFocusCallback, mBackgroundHandler);
            } catch (RuntimeException | CameraAccessException e) {
                Log.e(LOGTAG, "FourF Cam2 capture retry exception", e);
            }
        }
    };

    /**
     * Chooses the camera once and caches its characteristics, and later queries use that cached
     * camera. Camera access and runtime failures become a FourFCameraException with code 1. With
     * no suitable camera, the id and characteristics stay null and openCamera reports that no
     * camera was selected.
     */
    public FourFCamera2(Context context) throws FourFCameraException
    {
        mContext = context;
        mainHandler = new Handler(context.getMainLooper());
        try {
            mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            mCameraId = getBestCameraId(mCameraManager);
            if (mCameraId != null) {
                mCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            }
        } catch (RuntimeException | CameraAccessException e) {
            throw new FourFCameraException(1, e.getMessage());
        }
    }

    /**
     * Camera2 focus distances are in diopters (1 per metre), so cm is 100 divided by the diopters:
     * 10 diopters is 10 cm. Zero diopters gives infinity under float division.
     */
    private static float diopters_to_distance_cm(float diopters) {
        return 100f/diopters;
    }

    /**
     * The inverse conversion, also 100 divided by the value: 20 cm gives 5 diopters.
     */
    private static float distance_cm_to_diopters(float distancecm) {
        return 100f / distancecm;
    }

    /**
     * Horizontal angle of view from the sensor width and the longest listed focal length,
     * 2*atan(w/2f). Example: a width of 6.4 mm and f of 4.0 mm give 2*atan(0.8), about 77.3
     * degrees.
     */
    private static float getApproxCameraFov(CameraCharacteristics cameraCharacteristics) {
        SizeF physicalSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        float[] lensFocalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        float modF = 0;
        for (int i = 0; i < lensFocalLengths.length; i++) {
            float f = lensFocalLengths[i];
            if (f > modF) modF = f;
        }
        return (float) Math.toDegrees(Math.atan(physicalSize.getWidth() / (2f * modF)) * 2d);
    }

    /**
     * Walks every camera id and keeps the best back-facing candidate. Cameras with another facing,
     * the monochrome capability, no stream map or no manual focus support are skipped; among the
     * rest, isInferiorCamera keeps the one whose angle of view is nearest 65 degrees. Returns null
     * when no camera qualifies.
     */
    private static String getBestCameraId(CameraManager cameraManager) throws CameraAccessException{
        String[] mCameraList = cameraManager.getCameraIdList();
        String id = null;
        CameraCharacteristics char_ = null;
        for (String cameraId : mCameraList) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

            // pick the back facing camera, or a camera that doesn't report its facing
            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // A null facing is accepted, so cameras that report no facing are still considered.
            if (lensFacing != null && lensFacing != CameraCharacteristics.LENS_FACING_BACK) continue;

            boolean continueFlag = false;
            for (int capability : characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)) {
                // skip monochrome cameras
                if (CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MONOCHROME == capability) {
                    continueFlag = true;
                    break;
                }
            }

            if (continueFlag) continue;

            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) continue;

            if (!canManualFocus(characteristics)) continue;

            // On a tie the earlier camera in getCameraIdList order stays, since an equal distance
            // from 65 degrees counts as inferior.
            if (isInferiorCamera(characteristics, char_)) continue;
            else {
                id = cameraId;
                char_  = characteristics;
            }
        }

        return id;
    }

    /**
     * Returns true when the candidate is not strictly closer to 65 degrees than the current best.
     * Example: a 77.3 degree candidate against a 70 degree best gives 12.3 >= 5, so it is skipped.
     * The first candidate always wins because currentBest is still null.
     */
    private static boolean isInferiorCamera(CameraCharacteristics characteristics, CameraCharacteristics currentBest) {
        if (currentBest == null) {
            return false;
        }
        // prefer the camera whose field of view is closest to 65 degrees
        float fov = getApproxCameraFov(characteristics);
        float bestFov = getApproxCameraFov(currentBest);
        return Math.abs(fov - 65f) >= Math.abs(bestFov - 65f);
    }

    @TargetApi(Build.VERSION_CODES.P)
    private boolean isLogicalCamera(CameraCharacteristics characteristics) {
        for (int capability : characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)) {
            if (CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA == capability) {
                return true;
            }
        }
        return false;
    }

    /**
     * Manual focus needs CONTROL_AF_MODE_OFF among the available AF modes, which lets
     * LENS_FOCUS_DISTANCE drive the lens, and a usable minimum focus distance.
     */
    private static boolean canManualFocus(CameraCharacteristics characteristics) {
        boolean minimumFocusDistanceSupported = isMinimumFocusDistanceSupported(characteristics);

        ArrayList<Integer> afmodes = new ArrayList<>();
        for (int i : characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES))
        {
            afmodes.add(i);
        }

        // if off, it's manual focus mode
        boolean validFocusMode = afmodes.contains(CameraCharacteristics.CONTROL_AF_MODE_OFF);
        return validFocusMode && minimumFocusDistanceSupported;
    }

    /**
     * The minimum focus distance is a diopter value where 0 means fixed focus, so it must be
     * positive and its cm value must be within MAX_FOCUS_DISTANCE_CM. Example: 8 diopters is 12.5
     * cm and passes; 4 diopters is 25 cm and fails.
     */
    private static boolean isMinimumFocusDistanceSupported(CameraCharacteristics characteristics) {
        Float minimum_focus_distance_diopter = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        // check there is minimum focus distance available
        boolean minimumFocusDistanceSupported = minimum_focus_distance_diopter != null && minimum_focus_distance_diopter > 0 && diopters_to_distance_cm(minimum_focus_distance_diopter) <= MAX_FOCUS_DISTANCE_CM;
        return minimumFocusDistanceSupported;
    }

    // When this method is called, auto exposure needs to be converged for good capture
    private CaptureRequest getFullCaptureRequestAutoFocus(boolean useFlash) throws CameraAccessException
    {
        // Each request builder checks the device first and throws CAMERA_DISCONNECTED, which the
        // callers catch together with runtime errors.
        if (null == mCameraDevice) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }

        // Still template with AF_MODE_AUTO and the shared regions; its only target is the still
        // JPEG queue, so this frame goes to the still queue and not to the screen.
        final CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

        captureBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);

        // Auto focus
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO);

        setBuilderExposureRegion(captureBuilder);
        setBuilderFocusRegion(captureBuilder);

        // Use the same AE and AF modes as the preview.
        if (useFlash) {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            // With AE on, Camera2 honours FLASH_MODE, so the torch stays lit for the shot.
            captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }

        // Orientation
        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegCameraRotation);

        // put stuff here to add image to the stream
        captureBuilder.addTarget(mStillImageTaggingQueue.getSurface());

        return captureBuilder.build();
    }

    /**
     * Idle request repeated during the autofocus precapture. It has the same AF, AE and region
     * settings as the still but no triggers, and it draws only to the on-screen preview surface,
     * so its frames are not processed.
     */
    private CaptureRequest getPreCaptureRequestAutoFocus_idle(boolean useFlash) throws CameraAccessException
    {
        if (null == mCameraDevice) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }

        final CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

        // put stuff here to add image to the stream
        captureBuilder.addTarget(mPreviewSurface);

        // Auto focus
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO);
        setBuilderExposureRegion(captureBuilder);
        setBuilderFocusRegion(captureBuilder);


        // Use the same AE and AF modes as the preview.
        if (useFlash) {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }


        return captureBuilder.build();
    }

    // When this method is called, auto exposure needs to be converged for good capture
    private CaptureRequest getFullCaptureRequestFixedFocus(float focusDistance_cm, boolean useFlash) throws CameraAccessException
    {

        if (null == mCameraDevice) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }

        // Manual focus at the given distance: AF is off and LENS_FOCUS_DISTANCE is set in
        // diopters, so 15 cm becomes 6.67. No focus region is set because AF is off.
        final CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

        captureBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);

        // Manual focus
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_OFF);
        setBuilderExposureRegion(captureBuilder);


        // Use the same AE and AF modes as the preview.
        if (useFlash) {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }

        // Focus
        captureBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, (float) distance_cm_to_diopters(focusDistance_cm));

        // Orientation
        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegCameraRotation);

        // put stuff here to add image to the stream
        captureBuilder.addTarget(mStillImageTaggingQueue.getSurface());

        return captureBuilder.build();
    }

    /**
     * Repeated by takePictureFixedFocus while AE settles; it holds the lens at the same distance
     * the still will use and sends frames only to the screen.
     */
    private CaptureRequest getPreCaptureRequestFixedFocus_idle(float focusDistance_cm, boolean useFlash) throws CameraAccessException
    {
        if (null == mCameraDevice) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }

        final CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

        // put stuff here to add image to the stream
        captureBuilder.addTarget(mPreviewSurface);

        // Manual focus
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_OFF);
        setBuilderExposureRegion(captureBuilder);


        // Use the same AE and AF modes as the preview.
        if (useFlash) {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }


        // Focus
        captureBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, (float) distance_cm_to_diopters(focusDistance_cm));


        return captureBuilder.build();
    }

    private CaptureRequest getPreCaptureRequestFixedFocus_trigger(float focusDistance_cm, boolean useFlash) throws CameraAccessException
    {
        if (null == mCameraDevice) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }

        final CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

        // put stuff here to add image to the stream
        captureBuilder.addTarget(mPreviewSurface);

        // Manual focus
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_OFF);

        setBuilderExposureRegion(captureBuilder);

        // Use the same AE and AF modes as the preview.
        if (useFlash) {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }

        // Focus
        captureBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, (float) distance_cm_to_diopters(focusDistance_cm));

        // Trigger
        captureBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

        return captureBuilder.build();
    }

    /**
     * Single request that starts both the AE precapture sequence and an AF scan; begin_pre_catpure
     * sends it once, and the autofocus callback sends it again when AF shows INACTIVE.
     */
    private CaptureRequest getPreCaptureRequestAutoFocus_trigger(boolean useFlash) throws CameraAccessException
    {
        if (null == mCameraDevice) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }

        final CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

        // put stuff here to add image to the stream
        captureBuilder.addTarget(mPreviewSurface);

        // Auto focus
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO);
        setBuilderExposureRegion(captureBuilder);
        setBuilderFocusRegion(captureBuilder);

        // Use the same AE and AF modes as the preview.
        if (useFlash) {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        } else {
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }

        // Trigger
        captureBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        captureBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);

        return captureBuilder.build();
    }


    /**
     * Captures a still picture.
     */
    private void captureStillPictureAutoFocus() {
        // On devices flagged by SupportDefinition.requires_capture_abort, the repeating precapture
        // request and any in-flight captures are dropped first, so the still is not queued behind
        // them. Any failure ends in fatalError.
        try {
            if (SupportDefinition.requires_capture_abort()) {
                mCaptureSession.stopRepeating();
                mCaptureSession.abortCaptures();
            }

            boolean use_flash = false;

            mCaptureSession.capture(getFullCaptureRequestAutoFocus(use_flash), fullResCallbackAutoFocus, mBackgroundHandler);
        } catch (RuntimeException | CameraAccessException e) {
            Log.e(LOGTAG, "FourF Cam2 failed auto focus picture", e);
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    /**
     * Captures a still picture.
     */
    private void captureStillPictureFixedFocus(float focusDistance_cm) {
        // Same as the autofocus version, but the lens is held at focusDistance_cm.
        try {

            if (SupportDefinition.requires_capture_abort()) {
                mCaptureSession.stopRepeating();
                mCaptureSession.abortCaptures();
            }

            boolean use_flash = false;

            mCaptureSession.capture(getFullCaptureRequestFixedFocus(focusDistance_cm, use_flash), fullResCallbackFixedFocus, mBackgroundHandler);
        } catch (RuntimeException | CameraAccessException e) {
            Log.e(LOGTAG, "FourF Cam2 failed fixed focus picture", e);
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    private void saveImage(byte[] bytes)
    {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Acme/FourF_DEMO/Debug/");
        file.mkdirs();
        String filename = String.format("fourf_cam2_%d.jpg", System.currentTimeMillis());
        file = new File(file, filename);
        FileOutputStream os = null;
        try
        {
            os = new FileOutputStream(file);
            os.write(bytes);
        }
        catch (FileNotFoundException e)
        {
        }
        catch (IOException e)
        {
        }
        finally
        {
            if (os != null)
            {
                try
                {
                    os.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    @Override
    public void closeCamera()
    {
        // Releases in dependency order: the session, then the device, then the readers that fed
        // it, then the preview texture and surface, nulling each one so a second call skips it.
        // Holding the open/close lock makes this wait for an openCamera that is still pending.
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraOpenCloseLock.acquire();
                    if (null != mCaptureSession) {
                        mCaptureSession.close();
                        mCaptureSession = null;
                    }
                    if (null != mCameraDevice) {
                        mCameraDevice.close();
                        mCameraDevice = null;
                    }

                    if (null != mStillImageTaggingQueue) {
                        mStillImageTaggingQueue.close();
                        mStillImageTaggingQueue = null;
                    }
                    if (null != mPreviewImageTaggingQueue) {
                        mPreviewImageTaggingQueue.close();
                        mPreviewImageTaggingQueue = null;
                    }
                    if (null != mPreviewTexture) {
                        mPreviewTexture.release();
                        mPreviewTexture = null;
                    }
                    if (null != mPreviewSurface) {
                        mPreviewSurface.release();
                        mPreviewSurface = null;
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
                } finally {
                    mCameraOpenCloseLock.release();
                }
            }
        }, mainHandler);

    }

    /**
     * Receives metadata and its tag from the preview queue; for a successful focus result it
     * re-issues the same request, so another frame is captured at that lens position. Other tags
     * need nothing.
     */
    public ImageTaggingQueue.ImageMetadataDisposalCallback<CapturePurpose> previewMetadataDisposalCallback = new ImageTaggingQueue.ImageMetadataDisposalCallback<CapturePurpose>() {
        @Override
        public void dispose(CaptureResult result, CaptureRequest request, CapturePurpose purpose) {
            switch (purpose) {
                case FocusPreview_success:
                    // The field is copied first, because closeCamera may set mCaptureSession to
                    // null.
                    CameraCaptureSession session = mCaptureSession;
                    try {
                        session.capture(request, fixedFocusCallback, mBackgroundHandler);
                    } catch (RuntimeException | CameraAccessException e) {
                        Log.e(LOGTAG, "FourF Cam2 capture exception", e);
                    }
                    break;
            }
        }
    };

    /**
     * Starts an autofocus still. The state is set before the first request goes out, so even the
     * earliest callback finds STATE_AWAITING_AUTOFOCUS. The trigger capture is queued before the
     * idle repeating request, which replaces whatever was repeating.
     */
    public void begin_pre_catpure() {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    mState = CameraSequenceState.STATE_AWAITING_AUTOFOCUS;

                    // This is how to tell the camera to lock focus.
                    mCaptureSession.capture(getPreCaptureRequestAutoFocus_trigger(false), preCaptureCallbackAutoFocus, mBackgroundHandler);

                    mCaptureSession.setRepeatingRequest(getPreCaptureRequestAutoFocus_idle(false), preCaptureCallbackAutoFocus, mBackgroundHandler);
                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "FourF Cam2 pre capture exception", e);
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * When the still queue hands metadata to this callback, the matching sequence is restarted: a
     * fixed-focus shot at the distance read from its request, or an autofocus shot from the
     * trigger step.
     */
    public ImageTaggingQueue.ImageMetadataDisposalCallback<StillCapturePurpose> stillMetadataDisposalCallback = new ImageTaggingQueue.ImageMetadataDisposalCallback<StillCapturePurpose>() {
        @Override
        public void dispose(CaptureResult result, CaptureRequest request, StillCapturePurpose purpose) {
            switch (purpose) {
                case StillCaptureFixedFocus:
                    final float focusDistanceCm = diopters_to_distance_cm(request.get(CaptureRequest.LENS_FOCUS_DISTANCE));
                    takePictureFixedFocus(focusDistanceCm);
                    break;
                case StillCaptureAutoFocus:
                    begin_pre_catpure();
                    break;
            }
        }
    };

    @Override
    public void completeInit()
    {

        // The latch is made before the runnable is posted so the session callback can count it
        // down. This step needs mCameraDevice and mPreviewTexture from openCamera, and both sizes
        // already set.
        latchForCompleteInit = new CountDownLatch(1);
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                if (null == mCameraDevice) {
                    Log.e(LOGTAG, "completeInit(): Camera device is null");
                    FourFCameraIntegrationWrapper.fatalError();
                }

                try {

                    // The readers must exist before the session, because their surfaces are in the
                    // session's output list.
                    setUpImageReaders();

                    // Fit SurfaceTexture to the TextureView
                    mPreviewTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
                    mPreviewSurface = new Surface(mPreviewTexture);

                    // start the capture session
                    mCameraDevice.createCaptureSession(Arrays.asList(mPreviewSurface, mPreviewImageTaggingQueue.getSurface(), mStillImageTaggingQueue.getSurface()), previewFrameSessionCallback, null);

                    // Set right after the session is requested; onConfigured may come later.
                    mState = CameraSequenceState.STATE_PREVIEW;

                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "Exception completing camera init", e);
                    latchForCompleteInit.countDown();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);

        try {
            // Blocks until onConfigured, onConfigureFailed or the catch above counts the latch
            // down.
            latchForCompleteInit.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    /**
     * Reliable unless SupportDefinition forces manual focus.
     */
    @Override
    public boolean getAutoFocusReliable() {
        return !SupportDefinition.forceManualFocus();
    }

    @Override
    public boolean getDistanceFromFocusAccurate() {
        return false;
    }

    /**
     * True only if the device is not flagged, runs API 24 or later, supports manual focus, and the
     * best camera's focus distance calibration is APPROXIMATE or CALIBRATED rather than
     * UNCALIBRATED.
     */
    @Override
    public boolean getDistanceFromFocusCapable()
    {
        if (SupportDefinition.unreliableFocusDistanceCapable()) return false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return false;

        if (!getManualFocusCapable()) return false;

        try {
            // The best camera is chosen again here rather than read from mCameraId.
            String id = getBestCameraId(mCameraManager);
            if (id == null) return false;

            int calibration = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
            return calibration != CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_UNCALIBRATED;
        } catch (RuntimeException | CameraAccessException e) {
            Log.e(LOGTAG, "FourF Cam2 focus from distance", e);
            return false;
        }
    }

    @Override
    public float getFov()
    {
        // When flagged, returns the plain approximation from sensor width and focal length.
        // Otherwise the angle accounts for the preview's crop of the active array and for the
        // lens-to-sensor distance.
        if (SupportDefinition.use_approximate_fov_only()) {
            return getApproxCameraFov(mCharacteristics);
        }
        // currently, based on preview size
        final float preview_aspect = (float) mPreviewSize.getWidth() / (float) mPreviewSize.getHeight();

        Rect pixelActiveArray = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        final float pixel_active_array_aspect = (float) pixelActiveArray.width() / (float) pixelActiveArray.height();

        SizeF physicalSize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        Size pixelArraySize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);

        float[] lensFocalLengths = mCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);

        float modF = 0;
        for (int i = 0; i < lensFocalLengths.length; i++) {
            float f = lensFocalLengths[i];
            if (f > modF) modF = f;
        }

        // 1/f minus 1/120 with f in millimetres; by the thin-lens equation this is the reciprocal
        // of the lens-to-sensor distance when focused at 120 mm. Example: f of 4 mm gives 0.25 -
        // 0.00833 = 0.2417 per mm.
        double modDiopter = 1d / modF;
        modDiopter -= (1d / 120d);

        float xsize;
        float ysize;
        // The stream is cropped on the side where its aspect differs from the active array, and
        // physical size times active-over-pixel-array pixels gives the active area in mm. Example:
        // a 4:3 array (1.333) with a 16:9 preview (1.778) takes the else branch, using the full
        // active width and the height scaled by 1.333/1.778 = 0.75.
        if (preview_aspect < pixel_active_array_aspect) {
            xsize = (preview_aspect / pixel_active_array_aspect) * (physicalSize.getWidth() * pixelActiveArray.width() / pixelArraySize.getWidth());
            ysize = physicalSize.getHeight() * pixelActiveArray.height() / pixelArraySize.getHeight();
        } else {
            xsize = physicalSize.getWidth() * pixelActiveArray.width() / pixelArraySize.getWidth();
            ysize = (pixel_active_array_aspect / preview_aspect) * (physicalSize.getHeight() * pixelActiveArray.height() / pixelArraySize.getHeight());
        }

        // Each angle is 2*atan(size/(2*distance)), written here with the reciprocal distance; the
        // horizontal angle is the one returned, in degrees.
        double verticalRad = Math.atan((modDiopter * ysize) / 2d) * 2d;
        double horizontalRad = Math.atan((modDiopter * xsize) / 2d) * 2d;


        float fov = (float) Math.toDegrees(verticalRad);
        float fov2 = (float) Math.toDegrees(horizontalRad);
        return fov2;
    }

    @Override
    public int[] getFullResolutionList()
    {
        // Lists the JPEG sizes, high-resolution ones included, flattened as width, height pairs:
        // 4000x3000 and 1920x1080 give [4000, 3000, 1920, 1080].
        StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        List<Size> sizes = new ArrayList<>();
        sizes.addAll(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)));

        Size[] extraSizes = map.getHighResolutionOutputSizes(ImageFormat.JPEG);
        if (extraSizes != null && extraSizes.length > 0) {
            sizes.addAll(Arrays.asList(extraSizes));
        }

        int[] arr = new int[sizes.size()*2];
        for (int i = 0; i < sizes.size(); i++)
        {
            Size size = sizes.get(i);
            arr[i*2] = size.getWidth();
            arr[i*2+1] = size.getHeight();
        }

        return arr;
    }

    @Override
    public boolean getManualFocusCapable()
    {
        // False before API 24 or when no camera was chosen; otherwise it is the same test used
        // when choosing the camera.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return false;

        if (mCameraId == null) return false;

        return canManualFocus(mCharacteristics);
    }

    /**
     * Returns -1 when unsupported, 11 cm when SupportDefinition overrides it, and otherwise the
     * closest focus in cm, so 9 diopters gives 11.1 cm. Callers clamp requested distances with
     * Math.max against this value, so -1 leaves a request unchanged.
     */
    @Override
    public float getMinimumFocusDistance() {
        if (!isMinimumFocusDistanceSupported(mCharacteristics)) {
            return -1;
        }
        else if (SupportDefinition.override_min_focus_distance()) return 11;
        else return diopters_to_distance_cm(mCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE));
    }

    /**
     * YUV_420_888 output sizes, flattened in the same width, height layout as
     * getFullResolutionList.
     */
    @Override
    public int[] getPreviewResolutionList()
    {
        StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        List<Size> sizes = Arrays.asList(map.getOutputSizes(ImageFormat.YUV_420_888));
        int[] arr = new int[sizes.size()*2];
        for (int i = 0; i < sizes.size(); i++)
        {
            Size size = sizes.get(i);
            arr[i*2] = size.getWidth();
            arr[i*2+1] = size.getHeight();
        }

        return arr;
    }

    @Override
    public int getRotation()
    {
        // Stream rotation in degrees, from display rotation plus sensor orientation. Example:
        // ROTATION_90 (90) with sensor orientation 90 gives 180; ROTATION_270 with 90 gives 720 %
        // 360 = 0. Adding 360 keeps the sum non-negative before the modulo.
        int deviceRotation = ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int worldRotation = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int rotation = (ORIENTATIONS.get(deviceRotation) + worldRotation + 360) % 360;
        mCameraSourceRotation = rotation;
        // Updates the JPEG orientation used by later still requests; a rotation of 180 gives 90.
        jpegCameraRotation = rotation - 90;
        return rotation;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
    {
        // Stores the texture that completeInit will wrap, then releases openCamera's waiting
        // caller.
        mPreviewTexture = surface;
        latchForSurfaceTextureBecomingAvailable.countDown();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
    {
    }

    /**
     * Returning false leaves releasing the texture to this class, which closeCamera does.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
    {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface)
    {
    }

    @Override
    public void openCamera()
    {
        // The runnable adds a TextureView to the holder, starts the background thread and requests
        // the device; openCamera then waits until the view's surface texture is available.
        // setPreviewHolder has to be called first.
        final Runnable openCameraRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // create holder
                TextureView textureView = new Camera2PreviewView(mContext);
                AspectRatioSafeFrameLayout layout = mPreviewHolderRef.get();
                if (layout == null) return;
                layout.addView(textureView);
                textureView.setSurfaceTextureListener(FourFCamera2.this);

                // Started before the device is opened, so mBackgroundHandler exists for the device
                // callbacks.
                startBackgroundThread();

                // locked records whether the permit was taken, so the catch returns it only in
                // that case; on success openCameraStateCallback returns it.
                boolean locked = false;
                try {
                    // The lock is held until openCameraStateCallback gets onOpened, onDisconnected
                    // or onError. If opening fails here, it is released.
                    if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                        throw new RuntimeException("Time out waiting to lock camera opening.");
                    }
                    locked = true;

                    if (ColorCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        throw new RuntimeException("Camera Permissions should already have been granted before trying to open the camera");
                    }

                    if (mCameraId == null || mCharacteristics == null) {
                        throw new RuntimeException("No suitable camera selected.");
                    }

                    // Asynchronous: the outcome arrives in openCameraStateCallback on the
                    // background thread.
                    mCameraManager.openCamera(mCameraId, openCameraStateCallback, mBackgroundHandler);

                } catch (RuntimeException | CameraAccessException e) {
                    if (locked) {
                        mCameraOpenCloseLock.release();
                    }
                    Log.e(LOGTAG, "Exception opening the camera", e);
                } catch (InterruptedException e) {
                    throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
                }

            }
        };

        // Made before the runnable runs, so onSurfaceTextureAvailable always finds it.
        latchForSurfaceTextureBecomingAvailable = new CountDownLatch(1);
        AndroidHelper.runWithHandlerAndWait(openCameraRunnable, mainHandler);

        try {
            latchForSurfaceTextureBecomingAvailable.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * onError releases the open lock, like onOpened and onDisconnected.
     */
    private final  CameraDevice.StateCallback openCameraStateCallback = new CameraDevice.StateCallback()
    {
        @Override
        public void onOpened(CameraDevice camera)
        {
            mCameraOpenCloseLock.release();
            mCameraDevice = camera;
        }

        @Override
        public void onDisconnected(CameraDevice camera)
        {
            mCameraOpenCloseLock.release();
            // The device is closed and dropped, so later request builders throw
            // CAMERA_DISCONNECTED.
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error)
        {
            Log.e(LOGTAG, "openCameraStateCallback onError, code: "+error);
            mCameraOpenCloseLock.release();
            camera.close();
            mCameraDevice = null;
            FourFCameraIntegrationWrapper.fatalError();
        }
    };

    @Override
    public void requestPreviewFixedFocus(final float focusDistance_cm)
    {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                // Starts one step of a focus sweep. The distance is clamped up to the minimum
                // focus, so 8 cm with an 11 cm minimum becomes 11 cm.
                final float actualFocusDistance = Math.max(focusDistance_cm, getMinimumFocusDistance());
                try {
                    // In STATE_PREVIEW the continuous-autofocus repeat is stopped, so it cannot
                    // move the lens away from the manual distance.
                    if (mState == CameraSequenceState.STATE_PREVIEW) {
                        mCaptureSession.stopRepeating();
                    }
                    mState = CameraSequenceState.STATE_FIXED_FOCUS_MOVING;
                    // Only this request targets the preview queue, so only its frame is tagged by
                    // fixedFocusCallback and can enter the sweep.
                    mCaptureSession.capture(getFixedFocusPreviewRequest(actualFocusDistance), fixedFocusCallback, mBackgroundHandler);

                    // keep the screen preview going while the lens moves
                    ArrayList<CaptureRequest> requests = new ArrayList<>();
                    // Ten screen-only frames at the same distance keep the display updating; they
                    // have no callback and never reach the queue.
                    for (int i = 0; i < 10; i++) {
                        requests.add(getFixedFocusPreviewRequestScreenOnly(actualFocusDistance));
                    }
                    mCaptureSession.captureBurst(requests, null, mBackgroundHandler);
                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "FourF Cam2 preview fixed focus exception ", e);
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Returns to the continuous-autofocus preview by replacing the repeating request, which ends
     * any precapture repeat; it is called after each still is processed and after a region change.
     */
    public void restartPreviewFrames(){
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    mState = CameraSequenceState.STATE_PREVIEW;
                    mCaptureSession.setRepeatingRequest(getPreviewFramesRequest(), previewCallback, mBackgroundHandler);
                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "Exception re-starting preview frames", e);
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Shared metering and focus region; empty until setExposureRegion, then applied by
     * setBuilderExposureRegion and setBuilderFocusRegion to every request built afterwards.
     */
    private MeteringRectangle[] meteringRegions = new MeteringRectangle[0];

    @Override
    public void setExposureRegion(float left, float top, float right, float bottom) {

        // Takes a rectangle as 0 to 1 fractions of the active array. Nothing changes when the
        // characteristics are missing or the device supports neither AE nor AF regions.
        if (mCharacteristics == null) return;

        if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) == 0 &&
                mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) == 0) return;

        Rect rect = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Objects.toString(rect);

        // Scaling by size minus one puts a fraction of 1 on the last pixel. Example: a 4000x3000
        // active array with 0.25 to 0.75 on both axes gives x from 999 to 2999 and y from 749 to
        // 2249, a 2000x1500 region.
        int width = rect.width() - 1;
        int height = rect.height() - 1;

        int startx = (int) Math.floor(left * width);
        int startEx = (int) Math.floor(right * width);
        int starty = (int) Math.floor(top * height);
        int startEy = (int) Math.floor(bottom * height);

        MeteringRectangle meterRect = new MeteringRectangle(startx, starty,
                startEx - startx, startEy - starty, MeteringRectangle.METERING_WEIGHT_MAX);
        meterRect.toString();
        meteringRegions = new MeteringRectangle[1];

        meteringRegions[0] = meterRect;

        // re-set repeating request...
        if (mState == CameraSequenceState.STATE_PREVIEW) {
            // Only a running preview is restarted to pick up the region; other sequences take it
            // on their next built request.
            restartPreviewFrames();
        }
    }

    /**
     * Only records the JPEG size; it takes effect when completeInit creates the still reader.
     */
    @Override
    public void setFullResolution(final int width, final int height)
    {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                mFullSize = new Size(width, height);
            }
        }, mainHandler);

    }

    /**
     * Adds the shared region only when the device supports AE regions and a region has been set.
     */
    private void setBuilderExposureRegion(CaptureRequest.Builder builder) {
        if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) != 0 && meteringRegions.length != 0) {
            builder.set(CaptureRequest.CONTROL_AE_REGIONS, meteringRegions);
        }
    }

    /**
     * Same rule for AF regions; only the autofocus and preview requests call this.
     */
    private void setBuilderFocusRegion(CaptureRequest.Builder builder) {
        if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) != 0 && meteringRegions.length != 0) {
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRegions);
        }
    }

    @Override
    public void setPreviewHolder(AspectRatioSafeFrameLayout layout)
    {
        mPreviewHolderRef = new WeakReference<>(layout);
    }

    @Override
    public void setPreviewResolution(final int width, final int height)
    {
        // The size is stored at once for completeInit and getFov; the holder's aspect ratio is
        // height over width, so 1920x1080 gives 0.5625.
        mPreviewSize = new Size(width, height);
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                AspectRatioSafeFrameLayout layout = mPreviewHolderRef.get();
                if (layout == null) return;
                layout.setAspectRatio((float) height / (float) width);
            }
        }, mainHandler);
    }

    @Override
    public void startPreviewFrames()
    {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starts the repeating continuous-autofocus preview, then queues one manual
                    // request at the minimum focus distance, whose result is also tagged as a
                    // general preview.
                    mState = CameraSequenceState.STATE_PREVIEW;
                    mCaptureSession.setRepeatingRequest(getPreviewFramesRequest(), previewCallback, mBackgroundHandler);
                    mCaptureSession.capture(getFixedFocusPreviewRequest(getMinimumFocusDistance()), previewCallback, mBackgroundHandler);

                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "Exception starting preview frames", e);
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
    }

    /**
     * Used by stopPreviewFrames: AF, AE, flash and stabilisation are off and the only target is
     * the preview queue, so the screen stops updating and the torch goes off.
     */
    private CaptureRequest getPausedPreviewFramesRequest() throws CameraAccessException
    {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }
        CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureResult.CONTROL_AF_MODE_OFF);
        request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
        request.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        request.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
        setBuilderExposureRegion(request);

        request.addTarget(mPreviewImageTaggingQueue.getSurface());

        return request.build();
    }

    private CaptureRequest getStartUpPreviewFramesRequest() throws CameraAccessException
    {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);
        requestBuilder.addTarget(mPreviewSurface);

        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
        requestBuilder.addTarget(mPreviewImageTaggingQueue.getSurface());
        return requestBuilder.build();
    }

    /**
     * Focus-sweep request: manual focus at the given distance, torch on and stabilisation off,
     * drawn on screen and sent to the preview queue.
     */
    private CaptureRequest getFixedFocusPreviewRequest(float focusDistance_cm) throws CameraAccessException
    {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.addTarget(mPreviewSurface);

        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        setBuilderExposureRegion(requestBuilder);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
        requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, distance_cm_to_diopters(focusDistance_cm));
        requestBuilder.addTarget(mPreviewImageTaggingQueue.getSurface());
        return requestBuilder.build();
    }

    /**
     * Same settings without the queue target, for display only.
     */
    private CaptureRequest getFixedFocusPreviewRequestScreenOnly(float focusDistance_cm) throws CameraAccessException
    {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.addTarget(mPreviewSurface);

        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        setBuilderExposureRegion(requestBuilder);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
        requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, distance_cm_to_diopters(focusDistance_cm));
        return requestBuilder.build();
    }

    /**
     * Continuous-video autofocus preview sent to the screen and the preview queue, with the shared
     * regions and the torch on; startPreviewFrames and restartPreviewFrames repeat it.
     */
    private CaptureRequest getPreviewFramesRequest() throws CameraAccessException
    {
        if (mCameraDevice == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "FourF camera2 device is null");
        }
        CaptureRequest.Builder requestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        requestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);
        requestBuilder.addTarget(mPreviewSurface);

        // Continuous autofocus video
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);

        setBuilderExposureRegion(requestBuilder);
        setBuilderFocusRegion(requestBuilder);

        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);

        // put stuff here to add image to the post-processing pipeline
        requestBuilder.addTarget(mPreviewImageTaggingQueue.getSurface());
        return requestBuilder.build();
    }

    @Override
    public void stopPreviewFrames()
    {
        // Replaces the repeating request with the paused one and blocks until that repeat has been
        // stopped. Each result is tagged Discard, and the first one reporting flash off, as this
        // request asks, stops the repeat; the sequence then completes and releases the latch. If
        // setup fails, the latch is counted down so the caller does not wait forever.
        final CountDownLatch latch = new CountDownLatch(1);
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    // stop repeating anything other than low-res request of 0 focus
                    mCaptureSession.setRepeatingRequest(getPausedPreviewFramesRequest(),
                            new CameraCaptureSession.CaptureCallback() {
                                @Override
                                public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                                               @NonNull CaptureRequest request,
                                                               @NonNull TotalCaptureResult result) {
                                    super.onCaptureCompleted(session, request, result);

                                    mPreviewImageTaggingQueue.addMetadata(result, request, CapturePurpose.Discard);
                                    if (result.get(CaptureResult.FLASH_MODE) != null && result.get(CaptureResult.FLASH_MODE) == CaptureResult.FLASH_MODE_OFF) {
                                        try {
                                            mCaptureSession.stopRepeating();
                                        } catch (RuntimeException | CameraAccessException e) {
                                            Log.e(LOGTAG, "FourF Cam2 stopRepeating failed", e);
                                        }
                                    }
                                }

                                @Override
                                public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
                                    latch.countDown();
                                }

                            }, null);

                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "FourF Cam2 set repeating requests failed", e);
                    latch.countDown();
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);
        try {
            latch.await();
        } catch (InterruptedException e) {
            Log.e(LOGTAG, "FourF Cam2 camera latch wait", e);
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    @Override
    public void takePicture()
    {
        // Autofocus still, through the same path as begin_pre_catpure.
        begin_pre_catpure();
    }

    @Override
    public void takePictureFixedFocus(final float focusDistance_cm)
    {
        AndroidHelper.runWithHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                try {

                    // Clamped as in the sweep: below the minimum focus distance, the minimum is
                    // used.
                    float minimumFocusDistance_cm = getMinimumFocusDistance();
                    final float actualFocusDistance = Math.max(focusDistance_cm, minimumFocusDistance_cm);

                    // STATE_PRECAPTURE makes preCaptureCallbackFixedFocus wait only for AE to
                    // settle.
                    mState = CameraSequenceState.STATE_PRECAPTURE;

                    // The idle request replaces the current repeat; no AE precapture trigger is
                    // sent on this path.
                    mCaptureSession.setRepeatingRequest(getPreCaptureRequestFixedFocus_idle(actualFocusDistance, false), preCaptureCallbackFixedFocus, mBackgroundHandler);
                } catch (RuntimeException | CameraAccessException e) {
                    Log.e(LOGTAG, "FourF Cam2 failed take picture fixed focus", e);
                    FourFCameraIntegrationWrapper.fatalError();
                }
            }
        }, mainHandler);

    }

    /**
     * Builds both queues on the background handler, so mFullSize, mPreviewSize and the background
     * thread must already exist. Each queue gets its disposal and processing callbacks here.
     */
    private void setUpImageReaders()
    {
        mStillImageTaggingQueue = new ImageTaggingQueue<StillCapturePurpose>(ImageReader.newInstance(mFullSize.getWidth(), mFullSize.getHeight(), ImageFormat.JPEG, MAX_IMAGES),
                mBackgroundHandler);
        mStillImageTaggingQueue.setMetadataDisposal(stillMetadataDisposalCallback);
        mStillImageTaggingQueue.setImageProcessingCallback(stillImageProcessingCallback);

        mPreviewImageTaggingQueue = new ImageTaggingQueue<>(ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(),
                ImageFormat.YUV_420_888, MAX_IMAGES), mBackgroundHandler);
        mPreviewImageTaggingQueue.setMetadataDisposal(previewMetadataDisposalCallback);
        mPreviewImageTaggingQueue.setImageProcessingCallback(previewImageProcessingCallback);
    }

    /**
     * Runs at maximum thread priority; openCamera starts it each time it opens the camera.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        // make camera thread top priority
        mBackgroundThread.setPriority(Thread.MAX_PRIORITY);
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Stops the background thread and its {@link Handler}.
     */
    private void stopBackgroundThread() {
        // quitSafely lets messages already queued run, then join waits for the thread to end
        // before the handler is dropped.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a finished JPEG: plane 0 holds the whole compressed image, which is copied out and
     * sent with the focus distance from its result, or -1 when the result has none or 0 diopters.
     * Preview restarts afterwards even if sending fails.
     */
    private final ImageTaggingQueue.TaggedImageProcessingCallback<StillCapturePurpose> stillImageProcessingCallback = new ImageTaggingQueue.TaggedImageProcessingCallback<StillCapturePurpose>() {
        @Override
        public void process(Image image, CaptureResult metadata, CaptureRequest request, StillCapturePurpose tag) {
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            byte[] imageBytes = new byte[buffer.remaining()];
            buffer.get(imageBytes);

            float focusDistanceCm = -1;
            Float focusDiopters = metadata.get(CaptureResult.LENS_FOCUS_DISTANCE);
            if (focusDiopters != null && focusDiopters > 0f) {
                focusDistanceCm = diopters_to_distance_cm(focusDiopters);
            }

            try {
                FourFCameraIntegrationWrapper.sendFullFrame(imageBytes, focusDistanceCm);
            } catch (Exception e) {
                Log.e(LOGTAG, "Failed to submit manual focus full frame", e);

            }

            restartPreviewFrames();
        }
    };


    private final ImageTaggingQueue.TaggedImageProcessingCallback<CapturePurpose> previewImageProcessingCallback = new ImageTaggingQueue.TaggedImageProcessingCallback<CapturePurpose>() {
        @Override
        public void process(Image image, CaptureResult metadata, CaptureRequest request, CapturePurpose tag) {
            // The planes are copied into byte arrays first, and the processing calls receive those
            // copies.
            ImagePlane[] imagePlanes = getImagePlanesFromPlanes(image.getPlanes());

            float focusDistanceCm;
            // Only successful focus frames go to the sweep, with the distance the lens reported;
            // general preview frames go out with -1 as the distance; failed-focus and Discard
            // frames are dropped.
            switch (tag) {
                case FocusPreview_success:
                    focusDistanceCm = diopters_to_distance_cm(metadata.get(CaptureResult.LENS_FOCUS_DISTANCE));

                    try {
                        FourFCameraIntegrationWrapper.processCamera2FocusSweepFrame(imagePlanes, focusDistanceCm);
                    } catch (Exception e) {
                    }
                    break;
                case GeneralPreview:
                    try {
                        FourFCameraIntegrationWrapper.processCamera2PreviewFrame(imagePlanes, -1);
                    } catch (Exception e) {
                        Log.e(LOGTAG, "Failed to process camera preview frame", e);
                    }
                    break;
                case FocusPreview_failed:
                    // we failed to lock focus, the frame is not processed
                    focusDistanceCm = diopters_to_distance_cm(metadata.get(CaptureResult.LENS_FOCUS_DISTANCE));
                    break;
            }
        }

    };

    /**
     * Tags for preview-queue results, set by whichever callback added the metadata.
     */
    public enum CapturePurpose {
        GeneralPreview,
        FocusPreview_failed,
        FocusPreview_success,
        Discard
    }

    /**
     * Tells stillMetadataDisposalCallback which capture sequence to restart.
     */
    public enum StillCapturePurpose {
        StillCaptureFixedFocus,
        StillCaptureAutoFocus
    }

}
