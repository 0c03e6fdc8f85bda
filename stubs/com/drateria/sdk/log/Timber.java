// Stand-in for part of the biometrics SDK (its own code can't be had): its log.
package com.drateria.sdk.log;

import android.util.Log;

public class Timber {
    public static void w(Throwable t, String message, Object... args) {
        Log.w("VeridiumSDK", args.length == 0 ? message : String.format(message, args), t);
    }
}
