/*
 * Receives AppsFlyer install-conversion and app-open attribution callbacks and sends both into
 * processInvite; the failure callbacks do nothing. On a first-launch payload, processInvite tracks
 * every key and value as one analytics event. When campaign and media source are also present, it
 * stores the ad set id, campaign and media source in a named settings preferences file.
 */
package team.opay.pay.pakistan.delegate.appsflyer

import android.content.SharedPreferences
import com.google.auto.service.AutoService
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.pakistan.analytics.appsflyer.AppsflyerConversionDelegate
import unnamed.AnalyticsTracker2
import java.util.Calendar

@AutoService(AppsflyerConversionDelegate::class)
class AdSetIdConversionDelegate : AppsflyerConversionDelegate() {

    companion object {
        private const val TAG = AdSetIdConversionDelegate.KEY_AF_ADSET_ID
        const val KEY_AF_ADSET_ID = "af_adset_id"
        const val KEY_AF_CAMPAIGN = "campaign"
        const val KEY_AF_MEDIA_SOURCE = "media_source"
        private const val KEY_IS_LAUNCH_INSTALL = "is_first_launch"
        /**
         * The preferences are opened when the companion is first accessed and are shared by every
         * instance.
         */
        val settingsStorage: SharedPreferences =
            ConfigStorage.getInstance().getNamedPreferences(StorageBusiness.SETTINGS, "adset_id")
    }

    private fun processInvite(map: Map<String, Any?>?) {
        if (map != null) {
            // A missing key turns into the string "null", so both absence and false fail the check
            // below; a Boolean true or the string "true" both match.
            val isFirstLaunch = map[KEY_IS_LAUNCH_INSTALL].toString()

            val pairs = mutableListOf<Pair<String, Any?>>()
            for ((k, v) in map) {
                pairs += k to v
            }
            if (map.containsKey(KEY_IS_LAUNCH_INSTALL) && isFirstLaunch == "true") {
                AnalyticsTracker2.trackEvent("appsflyer_adsetid_lauch", * pairs.toTypedArray())
            }
            map.toString()

            val debugEnabled = ConfigStorage.getInstance().debugEnabled
            if (map.containsKey(KEY_IS_LAUNCH_INSTALL) &&
                isFirstLaunch == "true" &&
                map.containsKey(KEY_AF_CAMPAIGN) &&
                map.containsKey(KEY_AF_MEDIA_SOURCE)
            ) {
                // The key is the current day of year, for example "45" on 14 February, so another
                // first launch on the same calendar day overwrites it. A missing ad set id is
                // stored as "null".
                val adsetId = map[KEY_AF_ADSET_ID].toString()
                settingsStorage.edit().putString(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString(), adsetId)
                    .apply()

                val campaign = map[KEY_AF_CAMPAIGN].toString()
                // Each apply writes asynchronously and on its own, so the three values are not
                // saved as one unit.
                settingsStorage.edit().putString(KEY_AF_CAMPAIGN, campaign).apply()

                val mediaSource = map[KEY_AF_MEDIA_SOURCE].toString()
                settingsStorage.edit().putString(KEY_AF_MEDIA_SOURCE, mediaSource).apply()

            }
        }
    }

    override fun onInstallConversionDataLoaded(data: Map<String, Any?>?) {
        processInvite(data?.toMap())
    }

    override fun onAttributionFailure(errorMessage: String) {

    }

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        processInvite(data?.toMap())
    }

    override fun onInstallConversionFailure(errorMessage: String) {

    }
}
