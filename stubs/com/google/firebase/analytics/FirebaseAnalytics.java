// Stand-in for Firebase Analytics (Google's analytics service, not available here): logged events
// go to the log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // The event is only logged here; Firebase uploads it.
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
