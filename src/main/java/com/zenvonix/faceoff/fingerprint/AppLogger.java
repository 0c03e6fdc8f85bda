package com.zenvonix.faceoff.fingerprint;

import android.util.Log;

/** The scanner SDK's debug log. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        Log.d("FaceoffFingerprint", String.valueOf(message));
    }
}
