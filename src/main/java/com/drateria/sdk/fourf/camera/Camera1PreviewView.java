package com.drateria.sdk.fourf.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** A basic Camera preview class */
public class Camera1PreviewView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = Camera1PreviewView.class.getName();
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private Camera.PreviewCallback previewCallback;

    public Camera1PreviewView(Context context, Camera camera, Camera.PreviewCallback cb) {
        // Keeps the camera and the buffered frame callback. Both are attached once the surface
        // exists.
        super(context);
        mCamera = camera;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mHolder = getHolder();
        mHolder.addCallback(this);
        previewCallback = cb;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        try {
            // The display is set before the preview starts, and the callback is installed after
            // the preview starts. Any failure here is reported as fatal to the integration
            // wrapper.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mCamera.setPreviewCallbackWithBuffer(previewCallback);
        } catch (RuntimeException|IOException e) {
            Log.e(TAG, "Error setting camera1 preview: " + e.getMessage());
            FourFCameraIntegrationWrapper.fatalError();
        }
    }

    /**
     * Stopping and releasing the camera is left to the camera owner, not to this view.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }
}
