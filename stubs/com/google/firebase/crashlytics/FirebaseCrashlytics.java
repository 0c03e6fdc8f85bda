// Stand-in for Firebase Crashlytics (crash reporting service, not available here): recorded
// exceptions go to the log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // The exception is only logged here; Crashlytics queues a non-fatal report.
        Log.w("Crashlytics", "recorded", throwable);
    }
}
