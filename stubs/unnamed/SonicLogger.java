// Stand-in for the VasSonic page cache's logger (the library is not served): writes to Logcat.
package unnamed;

import android.util.Log;

public final class SonicLogger {
    private SonicLogger() {}

    public static void log(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
