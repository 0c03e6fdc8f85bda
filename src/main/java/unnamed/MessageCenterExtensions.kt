/*
 * Debug gating, analytics and logging helpers; the debug flag is read from ConfigStorage anew on
 * each call.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import team.opay.pay.envconfigapi.ConfigStorage

/** Runs [block] only in a debug build (the manifest's enableDebug). */
fun runIfDebug(block: () -> Unit) {
    if (ConfigStorage.instance.debugEnabled) block()
}

/** Reports this event name with its values to the analytics service. */
fun String.trackEvent(vararg values: Pair<String, Any?>) {
    AnalyticsTracker.trackEvent(this, arrayOf(*values), false, false)
}

/**
 * The Context and Fragment variants send the event without values, and their receiver is not read.
 */
fun Context.trackEvent(event: String) = event.trackEvent()

fun Fragment.trackEvent(event: String) = event.trackEvent()

/** Message center log lines. */
object LogPrinter {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
