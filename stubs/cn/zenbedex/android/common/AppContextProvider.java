// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): the application context
// the SDK was started with.
package cn.zenbedex.android.common;

import android.content.Context;

public class AppContextProvider {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }
}
