/*
 * Logs keyword long-press actions as analytics events, and adds a long-click helper that throttles
 * repeated presses.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.view.View
import unnamed.AnalyticsTracker2

/** Events of the bill search keywords. */
object SearchFlagAnalyticsHelper {
    fun logLongActionOnKeyword(flagType: String, action: String) {
        AnalyticsTracker2.trackEvent("billpayment_search_keyword_long_click", "flag_type" to flagType, "action" to action)
    }
}

/** A long-press listener that ignores presses within [intervalMillis] of the last one it handled. */
fun View.longClickWithTrigger(intervalMillis: Long = 600, block: (View) -> Boolean) {
    // Lives in this listener's closure, so each call starts a separate timer.
    var last = 0L
    setOnLongClickListener {
        val now = System.currentTimeMillis()
        // With the default of 600 ms, a press handled at 1000 ms blocks a press at 1400 ms but
        // lets one through at 1600 ms.
        if (now - last >= intervalMillis) {
            last = now
            block(it)
        } else {
            // A throttled press still returns true, which consumes the long click.
            true
        }
    }
}
