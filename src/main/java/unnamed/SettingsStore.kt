/*
 * Stores the app's settings and account data as key-value pairs in one backend, chosen at first
 * use: an MMKV instance when FeatureFlags.mmkvEnabled is set, otherwise a private
 * SharedPreferences file. Plain getters and setters wrap fixed keys. The biometric keys and the
 * guide cancel count append the stored user id, while cash back and the card tab mark append the
 * stored phone. Those values are therefore kept per account and follow any change to the stored
 * user id or phone. The property forms further down forward to these functions.
 */
package unnamed

import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

import team.opay.pay.pakistan.PakistanApplication

object SettingsStore {
    /**
     * Has no field of its own and reads backing on each call, so sitting above backing does no
     * harm while the object initializes.
     */
    val prefs: SharedPreferences
        @JvmName("prefsValue") get() = backing

    /**
     * MMKV must be initialized before an instance is opened, so initMmkv runs first. MMKV
     * implements SharedPreferences, so the rest of the object works with either backend. The two
     * backends use different names, so values written under one are not seen after the flag
     * changes.
     */
    private val backing: SharedPreferences = if (FeatureFlags.mmkvEnabled.get()) {
        FeatureFlags.initMmkv()
        MMKV.mmkvWithID("SettingsStorage")
    } else {
        PakistanApplication.getAppContext().getSharedPreferences("SettingsStorage11", 0)
    }

    /** The API server in use; null until createService first resolves it. */
    var host: String? = null

    fun setApplyCardStatus(value: String?) {
        AppHelpers.putStringPreference(prefs, "key_apply_card_status", value)
    }

    fun getApplyCardStatus(): String? {
        return prefs.getString("key_apply_card_status", "")
    }

    fun getAccess(): String {
        // A missing key reads as an empty string, which hasAccess treats as no token.
        return prefs.getString("access", "") ?: ""
    }

    fun setAccess(accessToken: String) {
        AppHelpers.putStringPreference(prefs, "access", accessToken)
    }

    fun getUserId(): String {
        return prefs.getString("user_id", "") ?: ""
    }

    fun getUserName(): String? {
        return prefs.getString("key_user_name", "") ?: ""
    }

    fun getPhone(): String {
        return prefs.getString("phone", "") ?: ""
    }


    fun setTargetLauncherUrl(targetUrl: String?) {
        AppHelpers.putStringPreference(prefs, "targetLauncherUrl", targetUrl)
    }


    fun setQuickBiometricLoginSwitch(value: Int) {
        // The key includes the user id: for user 42 it is key_quick_biometric_login_switch42.
        // apply updates memory at once and writes to disk later.
        prefs.edit().putInt("key_quick_biometric_login_switch" + getUserId(), value).apply()
    }

    fun getQuickBiometricLoginSwitch(): Int {
        return prefs.getInt("key_quick_biometric_login_switch" + getUserId(), 0)
    }

    fun setBiometricLoginSwitch(value: Int) {
        prefs.edit().putInt("key_biometric_login_switch" + getUserId(), value).apply()
    }

    fun getBiometricLoginSwitch(): Int {
        return prefs.getInt("key_biometric_login_switch" + getUserId(), 0)
    }

    fun setBiometricLoginIc(value: String) {
        prefs.edit().putString("key_biometric_login_ic" + getUserId(), value).apply()
    }

    fun getBiometricLoginIc(): String {
        return prefs.getString("key_biometric_login_ic" + getUserId(), "") ?: ""
    }

    fun setQuickBiometricLoginIc(value: String) {
        prefs.edit().putString("key_quick_biometric_login_ic" + getUserId(), value).apply()
    }

    fun getQuickBiometricLoginIc(): String {
        return prefs.getString("key_quick_biometric_login_ic" + getUserId(), "") ?: ""
    }

    fun setQuickBiometricPwd(value: String) {
        prefs.edit().putString("key_quick_biometric_pwd" + getUserId(), value).apply()
    }

    fun getQuickBiometricPwd(): String {
        return prefs.getString("key_quick_biometric_pwd" + getUserId(), "") ?: ""
    }

    fun setBiometricLoginPwd(value: String) {
        prefs.edit().putString("key_biometric_login_pwd" + getUserId(), value).apply()
    }

    fun getBiometricLoginPwd(): String {
        return prefs.getString("key_biometric_login_pwd" + getUserId(), "") ?: ""
    }


    fun setCashBack(value: Float) {
        // Cash back is kept per phone number, not per user id.
        prefs.edit().putFloat("cashBackA" + getPhone(), value).apply()
    }

    fun getCashBack(): Float {
        return prefs.getFloat("cashBackA" + getPhone(), 0F)
    }

    fun setUserKycLevel(kycLevel: Int) {
        prefs.edit().putInt("user_kyc_level", kycLevel).apply()
    }

    fun getUserKycLevel(): Int {
        // -1 stands for never set; isKycLevelUnset checks for it.
        return prefs.getInt("user_kyc_level", -1)
    }

    fun isKycLevelUnset(): Boolean {
        return getUserKycLevel() == -1
    }

    fun getIbanNo(): String {
        return prefs.getString("ibanNo", "") ?: ""
    }

    fun hasAccess(): Boolean {
        return getAccess().isNotEmpty()
    }

    fun getBiometricGuideCancelCount(): Int {
        return prefs.getInt("key_biometric_guide_cancel_count" + getUserId(), 0)
    }

    fun isCardTabMarkShown(): Boolean {
        return prefs.getBoolean("key_card_tab_mark_show" + getPhone(), false)
    }

    // Kotlin callers use both the property and the getter form of these values; the property
    // getters carry other JVM names so the two forms can stand side by side.
    val instance: SettingsStore
        @JvmName("instanceValue") get() = this

    fun getInstance(): SettingsStore = this

    fun getPrefs(): SharedPreferences = prefs

    val preferences: SharedPreferences
        get() = prefs

    /**
     * Generic access for any key; putString goes through the same helper as the named string
     * setters.
     */
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putString(key: String, value: String?) {
        AppHelpers.putStringPreference(prefs, key, value)
    }

    val phone: String
        @JvmName("phoneValue") get() = getPhone()

    /**
     * phone and userPhone are two names for the same stored phone.
     */
    val userPhone: String
        get() = getPhone()

    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    val userName: String?
        @JvmName("userNameValue") get() = getUserName()

    val access: String
        @JvmName("accessValue") get() = getAccess()

    val ibanNo: String
        @JvmName("ibanNoValue") get() = getIbanNo()

    var applyCardStatus: String?
        @JvmName("applyCardStatusValue") get() = getApplyCardStatus()
        @JvmName("applyCardStatusAssign") set(value) = setApplyCardStatus(value)

    var userKycLevel: Int
        @JvmName("userKycLevelValue") get() = getUserKycLevel()
        @JvmName("userKycLevelAssign") set(value) = setUserKycLevel(value)

    /**
     * getKycLevel, setKycLevel and the userKycLevel property all reach the same user_kyc_level
     * key.
     */
    fun getKycLevel(): Int = getUserKycLevel()

    fun setKycLevel(kycLevel: Int) = setUserKycLevel(kycLevel)

    var cashBack: Float
        @JvmName("cashBackValue") get() = getCashBack()
        @JvmName("cashBackAssign") set(value) = setCashBack(value)

    /**
     * The setter builds the key itself rather than calling a setter function, so its key must
     * match the one in getBiometricGuideCancelCount. It keeps its default JVM name because no
     * setBiometricGuideCancelCount function exists.
     */
    var biometricGuideCancelCount: Int
        @JvmName("biometricGuideCancelCountValue") get() = getBiometricGuideCancelCount()
        set(value) {
            prefs.edit().putInt("key_biometric_guide_cancel_count" + getUserId(), value).apply()
        }

    var biometricLoginSwitch: Int
        @JvmName("biometricLoginSwitchValue") get() = getBiometricLoginSwitch()
        @JvmName("biometricLoginSwitchAssign") set(value) = setBiometricLoginSwitch(value)

    var quickBiometricLoginSwitch: Int
        @JvmName("quickBiometricLoginSwitchValue") get() = getQuickBiometricLoginSwitch()
        @JvmName("quickBiometricLoginSwitchAssign") set(value) = setQuickBiometricLoginSwitch(value)

    var biometricLoginIc: String
        @JvmName("biometricLoginIcValue") get() = getBiometricLoginIc()
        @JvmName("biometricLoginIcAssign") set(value) = setBiometricLoginIc(value)

    var quickBiometricLoginIc: String
        @JvmName("quickBiometricLoginIcValue") get() = getQuickBiometricLoginIc()
        @JvmName("quickBiometricLoginIcAssign") set(value) = setQuickBiometricLoginIc(value)

    var biometricLoginPwd: String
        @JvmName("biometricLoginPwdValue") get() = getBiometricLoginPwd()
        @JvmName("biometricLoginPwdAssign") set(value) = setBiometricLoginPwd(value)

    var quickBiometricPwd: String
        @JvmName("quickBiometricPwdValue") get() = getQuickBiometricPwd()
        @JvmName("quickBiometricPwdAssign") set(value) = setQuickBiometricPwd(value)

    /**
     * Not scoped to a user; a missing key reads as an empty string.
     */
    var versionRedPoint: String
        get() = prefs.getString("key_version_red_point", "") ?: ""
        set(value) = putString("key_version_red_point", value)

    /**
     * Both deep links are stored under fixed keys shared by every account.
     */
    fun saveBillDeepLink(link: String?) = putString("BillDeepLink", link)

    fun saveTopUpDeepLink(link: String?) = putString("TopUpDeepLink", link)
}
