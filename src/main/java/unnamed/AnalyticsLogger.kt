/*
 * Sends a named event to Firebase Analytics, putting each key/value pair into a Bundle as a
 * string.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import team.opay.pay.pakistan.PakistanApplication

object AnalyticsLogger {
    @JvmStatic
    fun logFirebaseEvent(eventName: String, vararg values: Pair<String, Any?>) {
        FirebaseAnalytics.getInstance(PakistanApplication.getAppContext().applicationContext).logEvent(eventName, Bundle().apply {
            values.forEach {
                // A null value is stored as the text "null", and a repeated key keeps only its
                // last value.
                putString(it.first, it.second.toString())
            }
        })
    }
}
