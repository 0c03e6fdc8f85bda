/*
 * Writes one fixed verbose line under tag AnalyticsFlush each time log is called.
 */
package unnamed

import android.util.Log

/** The analytics flush's trace points; the lost calls keep no arguments, so each marks only that it was passed. */
object Tracer {
    @JvmStatic
    fun log() {
        Log.v("AnalyticsFlush", "trace")
    }
}
