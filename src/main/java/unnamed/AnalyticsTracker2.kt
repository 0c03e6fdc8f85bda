/*
 * Records analytics events through one AnalyticsManager, built when the object is first used from
 * the application context and an AnalyticsData. Each call adds an appType pair to the caller's
 * pairs and flattens them into an alternating key, value array. It then picks a timestamp by
 * checking a stored "currentTime" setting and passes the action, timestamp and array to the
 * manager. The other event methods forward unchanged to trackEvent.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Random
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.analytics.opay.AnalyticsData

@SuppressLint("StaticFieldLeak")
object AnalyticsTracker2 : BaseTracker() {

    private val analytics: AnalyticsManager
    private val settings: SharedPreferences

    init {
        analytics = AnalyticsManager(PakistanApplication.getAppContext().applicationContext, this, AnalyticsData())
        Gson()
        settings = ConfigStorage.getInstance().getDefaultPreferences(StorageBusiness.SETTINGS)
    }

    fun trackEvent(
            action: String,
            vararg values: Pair<String, Any?>
    ) {
        // The pairs are copied into a mutable list so appType can be appended; for example, (a to
        // 1) becomes the array [a, 1, appType, acmewallet].
        val list = values.toMutableList()
        list.add(Pair("appType", "acmewallet"))
        val array = ArrayList<Any?>()
        for (pair in list) {
            array.add(pair.first)
            array.add(pair.second)

        }

        var curTimeStamp = System.currentTimeMillis()
        val timeStampInSp = settings.getLong("currentTime", 0)
        // If the stored time leads the device clock by more than one hour, the stored time plus 0
        // to 999 ms of random jitter replaces the clock. A missing setting reads as 0, so this
        // branch is never taken.
        if (timeStampInSp - curTimeStamp > 60 * 60 * 1000) {
            curTimeStamp = timeStampInSp + Random().nextInt(1000)
        }

        val flattenedValues = array.toTypedArray()

        analytics.trackEvent(action, curTimeStamp, flattenedValues)

        if (ConfigStorage.getInstance().isDebugEnabled) {
            val tempMap: MutableMap<String, String> = HashMap()
            for (pair in list) {
                tempMap[pair.first] = pair.second.toString()
            }
            tempMap.toString()
        }
    }

    /** Callers reach the tracker as a value too. */
    val instance: AnalyticsTracker2
        get() = this

    // The screens record events under these names as well; each is an ordinary event.
    fun track(action: String, vararg values: Pair<String, Any?>) = trackEvent(action, *values)

    fun logEvent(action: String, vararg values: Pair<String, Any?>) = trackEvent(action, *values)

    fun requestTrackEvent(action: String, vararg values: Pair<String, Any?>) = trackEvent(action, *values)

    fun trackKeyPageEvent(action: String, vararg values: Pair<String, Any?>) = trackEvent(action, *values)
}
