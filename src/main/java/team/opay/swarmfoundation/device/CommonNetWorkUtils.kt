/*
 * Holds lazily cached network and SIM details for device reporting. The IP address is computed
 * once by a service found through ServiceHub and becomes an empty string when that service or its
 * value is missing. The SIM operator is cached after the first non-empty read. The network type is
 * read fresh on every call.
 */
package team.opay.swarmfoundation.device

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub

object CommonNetWorkUtils {

    private val ipAddressProvider = lazy {
        ServiceHub.getService(ICombinationDataGenerator::class.java)?.ipAddress()
    }
    /**
     * The context argument is not used; the value comes from the lazy provider, so it is fixed
     * after the first call.
     */
    fun getIpAddress(context: Context): String {
        return ipAddressProvider.value ?: ""
    }

    private var simOperator = ""
    fun getSimOperator2(context: Context): String {
        // An empty operator, for example with no SIM present, is not treated as cached, so
        // TelephonyManager is queried again on the next call.
        if (simOperator.isEmpty()) {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            simOperator = manager.simOperator
        }
        return simOperator
    }

    /** The kind of the active network ("WIFI", "MOBILE", ...), or null when there is none. */
    @Suppress("DEPRECATION")
    fun getNetType(context: Context): String? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.typeName
}
