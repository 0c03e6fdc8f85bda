// Stand-in for part of the biometrics SDK (its own code can't be had): the camera that the 4F engine
// drives (Camera1 or Camera2 implementation, chosen by SupportDefinition.selectCamera).
package com.drateria.sdk.fourf.camera;

import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

public interface IFourFCamera {
    void openCamera();

    void completeInit();

    void closeCamera();

    void setPreviewHolder(AspectRatioSafeFrameLayout previewHolder);

    int[] getPreviewResolutionList();

    int[] getFullResolutionList();

    void setPreviewResolution(int width, int height);

    void setFullResolution(int width, int height);

    int getRotation();

    float getFov();

    boolean getManualFocusCapable();

    boolean getAutoFocusReliable();

    boolean getDistanceFromFocusCapable();

    boolean getDistanceFromFocusAccurate();

    float getMinimumFocusDistance();

    void setExposureRegion(float x, float y, float w, float h);

    void startPreviewFrames();

    void stopPreviewFrames();

    void requestPreviewFixedFocus(float focusDistanceCm);

    void takePicture();

    void takePictureFixedFocus(float focusDistanceCm);
}
