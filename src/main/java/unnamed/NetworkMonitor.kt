/*
 * All callers share one instance; each run registers a new default-network callback, so two runs
 * send twice every time a network comes up.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import team.opay.risk.RiskHelper

/** Once run, uploads the device info again each time a network becomes available. */
class NetworkMonitor private constructor() : Runnable {
    override fun run() {
        // Without a RiskHelper application, cm is null and no callback is registered.
        val cm = RiskHelper.application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        cm?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                RiskHelper.sendMessage(RiskHelper.getBlackbox())
            }
        })
    }

    companion object {
        @JvmStatic
        val instance: NetworkMonitor = NetworkMonitor()
    }
}
