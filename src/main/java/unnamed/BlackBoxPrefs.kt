/*
 * Forwards both members to RiskLog and reads RiskLog.preferences again on every access instead of
 * caching it.
 */
package unnamed

import android.content.SharedPreferences

/** Where BlackBoxStore keeps the last blackbox: the risk module's preferences and log. */
object BlackBoxPrefs {
    val prefs: SharedPreferences
        get() = RiskLog.preferences

    fun log(msg: String) = RiskLog.log(msg)
}
