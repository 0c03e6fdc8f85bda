/*
 * Queries the Play install referrer service once per install. A preferences flag that defaults to
 * true gates the connection, and the flag is cleared as soon as the service answers. The setup
 * result code is reported as an analytics event, and a dropped connection is reported as a
 * separate event.
 */
package team.opay.pay.pakistan.delegate

import android.app.Application
import android.content.SharedPreferences

import androidx.core.content.edit

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.auto.service.AutoService

import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.AnalyticsTracker2

@AutoService(ApplicationDelegate::class)
class GoogleReferrerDelegate : ApplicationDelegate() {
    private lateinit var referrerClient: InstallReferrerClient
    private val storage: SharedPreferences =
        ConfigStorage.getInstance().getNamedPreferences(StorageBusiness.SETTINGS, "referrer")

    private val KEY_REFERRER = "is_first_launcher"

    override fun onCreate(application: Application) {
        super.onCreate(application)
        // A missing key counts as a first launch, so a fresh install or cleared app data triggers
        // the query.
        if (storage.getBoolean(KEY_REFERRER, true)) {
            val builder = InstallReferrerClient.newBuilder(application)
            referrerClient = builder.build()

            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Cleared for every response code, failures included, so the query is not
                    // retried on later launches; if setup never finishes, the flag stays true and
                    // the next launch tries again.
                    storage.edit { putBoolean(KEY_REFERRER, false) }

                    // Only OK, not-supported and unavailable are tracked; any other code produces
                    // no event.
                    when (responseCode) {
                        InstallReferrerResponse.OK -> AnalyticsTracker2.track("google_referrer_install_success")
                        InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> AnalyticsTracker2.track("google_referrer_install_no_supported")
                        InstallReferrerResponse.SERVICE_UNAVAILABLE -> AnalyticsTracker2.track("google_referrer_install_unavailable")
                    }

                }

                override fun onInstallReferrerServiceDisconnected() {
                    AnalyticsTracker2.track("google_referrer_install_disconnected")
                }
            })


        }
    }
}
