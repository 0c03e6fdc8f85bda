/*
 * Posts and cancels delayed Runnables on one shared Handler bound to the main looper, so
 * removeCallbacks cancels only Runnables posted through it.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainThreadPoster {

    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun postDelayed(r: Runnable, delayMillis: Long) {
            mainHandler.postDelayed(r, delayMillis)
        }

        @JvmStatic
        fun removeCallbacks(r: Runnable) {
            mainHandler.removeCallbacks(r)
        }
    }

}
