// Stand-in for the device-identifier SDK's system-property reader (the SDK itself can't be had).
package cn.zenbedex.android.core.util;

import java.lang.reflect.Method;

public class ProviderUtils {
    /** The value of a system property, or "" when it is unset or can't be read. */
    public static String getProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Throwable e) {
            return "";
        }
    }
}
