// Stand-in for the device-identifier SDK's debug log (the SDK itself can't be had).
package cn.zenbedex.android.common.util;

import android.util.Log;

public class LogUtil {
    public static void dev(String message) {
        Log.d("zenbedex", message);
    }
}
