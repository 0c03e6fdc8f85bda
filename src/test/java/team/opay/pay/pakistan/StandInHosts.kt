/*
 * Writes one base URL into every setting the app takes a server host from, so each of its clients
 * reaches the same local server.
 */
package team.opay.pay.pakistan

import org.robolectric.RuntimeEnvironment
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import unnamed.SettingsStore

/**
 * Points every host the app reads at the running stand-in backend, through the app's own settings: the API host
 * (SettingsStore.host) and the ConfigStorage settings that name a server, whose stored value wins over the manifest's.
 */
object StandInHosts {
    /** analytics (EventTracker), risk upload (RiskHelper), web authorisation (WebApiService), log service and
     *  message center (OLogApiService, RetrofitProvider), the app's web pages (ViewUtils.h5Host). */
    private val SETTINGS = listOf("analyticsHost", "riskHost", "webAuthHost", "messagecenter", "h5Host")

    /** [base]: the stand-in's base URL, as BackendServer.start() answers it. */
    @JvmStatic
    fun pointAt(base: String) {
        // This runs on every call, because each Robolectric test has a new application to
        // initialise the storage with.
        ConfigStorage.instance.init(RuntimeEnvironment.getApplication())
        val settings = ConfigStorage.instance.getDefaultPreferences(StorageBusiness.SETTINGS).edit()
        SETTINGS.forEach { settings.putString(it, base) }
        // commit writes synchronously, so the hosts are stored before the caller launches any
        // screen.
        settings.commit()
        SettingsStore.host = base
    }
}
