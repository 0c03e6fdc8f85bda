/*
 * Persists authorization and phone values in the shared preferences that ConfigStorage supplies
 * for the OFRAMEWORK business, and reads them back. Each setter writes through AppHelpers under a
 * fixed key, and the matching getter reads that same key, so both must keep the same key string.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness

class AuthStorage(context: Context) {
    @JvmField
    var prefs: SharedPreferences = context.applicationContext.let { ctx ->
        ConfigStorage.getInstance().getDefaultPreferences(StorageBusiness.OFRAMEWORK)
    }

    fun setOpayAuthorizationKey(value: String) {
        AppHelpers.putStringPreference(prefs, "opay_authorization_key", value)
        val isDebug = ConfigStorage.getInstance().isDebug
    }

    fun setOpayPhoneKey(value: String) {
        AppHelpers.putStringPreference(prefs, "opay_phone_key", value)
        val isDebug = ConfigStorage.getInstance().isDebug
    }

    fun setOlogAuthorizationKey(value: String) {
        AppHelpers.putStringPreference(prefs, "olog_authorization_key", value)
        val isDebug = ConfigStorage.getInstance().isDebug
    }

    /**
     * A missing key or a stored null both read as an empty string, so callers never receive null.
     */
    val opayAuthorization: String get() = prefs.getString("opay_authorization_key", "") ?: ""
    /**
     * Returns the same stored value as opayAuthorization.
     */
    val opayAuthorizationKey: String get() = opayAuthorization
    val opayPhone: String get() = prefs.getString("opay_phone_key", "") ?: ""
    val ologAuthorization: String get() = prefs.getString("olog_authorization_key", "") ?: ""
    val oLogAuthorizationKey: String get() = ologAuthorization
}
