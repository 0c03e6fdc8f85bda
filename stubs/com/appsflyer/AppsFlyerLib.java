// Stand-in for the AppsFlyer SDK (af-android-sdk is not usable in this build): events go nowhere; the
// install id is one made on this device and kept in its preferences.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /**
     * Ignores every argument, unlike AppsFlyer, which records the event and sends it to its
     * servers.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // no analytics service here
    }
}
