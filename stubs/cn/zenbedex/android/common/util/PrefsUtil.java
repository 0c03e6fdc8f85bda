// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): the SDK's own
// preferences file.
package cn.zenbedex.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("zenbedex_sdk", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defValue) {
        if (context == null) {
            return defValue;
        }
        Object value = prefs(context).getAll().get(key);
        return value != null ? value : defValue;
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
