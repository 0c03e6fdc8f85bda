/*
 * saveToken updates the field and the preferences together; the volatile field is visible to other
 * threads at once, while apply() writes to disk asynchronously.
 */
package unnamed

/** Holds the blackbox the device-identifier SDK handed out last; it is also kept in the risk preferences. */
open class DeviceTokenBase {
    @Volatile
    var blackbox: String? = null

    companion object {
        @JvmStatic
        fun saveToken(host: DeviceTokenBase, token: String?) {
            host.blackbox = token
            RiskLog.preferences.edit().putString("blackbox", token).apply()
        }
    }
}
