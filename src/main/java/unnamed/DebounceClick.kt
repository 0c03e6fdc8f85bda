/*
 * Uses elapsedRealtime, which wall-clock changes can't move; clicks at 1000 ms and 1400 ms run the
 * action once.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** Runs action on a click, ignoring clicks on the same view less than 500 ms after the last one. */
fun View.onDebounceClick(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            action()
        }
    }
}
