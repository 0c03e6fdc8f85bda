/*
 * Thin wrappers over android.util.Log at DEBUG level: d writes an empty message and end writes
 * "end" under the tag.
 */
package unnamed

import android.util.Log

/** Debug logging by tag, through android.util.Log. */
object DebugLog {
    @JvmStatic
    fun isLoggable(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun d(tag: String) {
        Log.d(tag, "")
    }

    @JvmStatic
    fun end(tag: String) {
        Log.d(tag, "end")
    }
}
