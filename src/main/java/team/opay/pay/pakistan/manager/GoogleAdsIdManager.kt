/*
 * Reads the device advertising ID on the IO dispatcher of the injected scope and stores it as
 * "gaid" in SettingsStore.prefs; runCatching swallows any failure, so the stored value then stays
 * unchanged.
 */
package team.opay.pay.pakistan.manager

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.SettingsStore

class GoogleAdsIdManager @Inject constructor(
    private val scope: CoroutineScope,
    private val app: Application
) {
    fun fetchGoogleAid() {
        scope.launch(AppDispatchers.IO) {
            runCatching {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
                SettingsStore.prefs.edit().putString("gaid", adInfo.id).apply()
            }
        }
    }
}
