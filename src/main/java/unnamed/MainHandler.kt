/*
 * One main-looper Handler shared by all callers; post and postDelayed can be called from any
 * thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
object MainHandler {
    @JvmStatic
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }

    @JvmStatic
    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }
}
