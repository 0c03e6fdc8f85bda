/*
 * View helpers for the KYC screens: four click-listener names that all install one 500 ms
 * throttle, a short toast, dp-to-pixel rounding and a date formatter.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val CLICK_GAP_MS = 500L

/** Runs block for a click unless the previous accepted click on this view was under 500 ms ago. */
private fun View.onSpacedClick(block: (View) -> Unit) {
    // Each call gets its own last, captured by the listener, so every view keeps its own throttle
    // state.
    var last = 0L
    // Replaces any listener already set on the view.
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // Only accepted clicks move last; e.g. taps at 1000, 1300 and 1600 ms: the first runs,
        // 1300 is dropped (300 < 500), 1600 runs (600 >= 500).
        if (last == 0L || now - last >= CLICK_GAP_MS) {
            last = now
            block(v)
        }
    }
}

fun View.onClicker(block: (View) -> Unit) = onSpacedClick(block)

fun View.setSafeClickListener(block: (View) -> Unit) = onSpacedClick(block)

fun View.setThrottledClickListener(block: (View) -> Unit) = onSpacedClick(block)

fun View.throttleClick(block: (View) -> Unit) = onSpacedClick(block)

/** Shows message briefly over the activity. */
fun Activity.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** dp to px on this device, rounded. */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A millisecond timestamp as "dd/MM/yyyy HH:mm" in the device's time zone. */
fun Long.toDateString(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date(this))
