// Stand-in for part of the biometrics SDK (its own code can't be had): the bridge that hands camera
// frames to the SDK's native 4F engine and reports camera failures to it. The native engine is not
// here, so frames are accepted and dropped, and a fatal camera error is logged.
package com.drateria.sdk.fourf.camera;

import android.util.Log;

public class FourFCameraIntegrationWrapper {
    private static final String LOG_TAG = "FourFCameraIntegration";

    public static void fatalError() {
        Log.e(LOG_TAG, "FourF camera reported a fatal error");
    }

    public static void processPreviewFrame(byte[] frame) {
    }

    public static void processCamera2PreviewFrame(ImagePlane[] planes, float focusDistanceCm) {
    }

    public static void processCamera2FocusSweepFrame(ImagePlane[] planes, float focusDistanceCm) {
    }

    public static void sendFullFrame(byte[] jpeg, float focusDistanceCm) {
    }
}
