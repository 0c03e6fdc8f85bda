/*
 * Static log helpers; the private constructor stops instantiation.
 */
package unnamed;

import android.util.Log;

/** Debug log of the analytics store and the message notifier. */
public final class LogUtil {
    private LogUtil() {
    }

    /** The analytics store's error mark: its lost call keeps no arguments. */
    public static void log() {
        // Logs a fixed warning; no details of the failure reach the log.
        Log.w("AnalyticsStore", "write failed");
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
