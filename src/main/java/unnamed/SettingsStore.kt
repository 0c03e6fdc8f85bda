package unnamed

import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

import team.opay.pay.pakistan.PakistanApplication

object SettingsStore {
    /**
     * The backend is chosen once when the object is first used. MMKV must be initialised before
     * mmkvWithID, and switching backends later does not carry stored values across.
     */
    private val prefs: SharedPreferences = if (FeatureFlags.mmkvEnabled.get()) {
        FeatureFlags.initMmkv()
        MMKV.mmkvWithID("SettingsStorage")
    } else {
        PakistanApplication.getAppContext().getSharedPreferences("SettingsStorage11", 0)
    }

    var cachedValue: String? = null

    fun setApplyCardStatus(value: String?) {
        AppHelpers.putStringPreference(prefs, "key_apply_card_status", value)
    }

    fun getApplyCardStatus(): String? {
        // Missing values come back as an empty string, not null.
        return prefs.getString("key_apply_card_status", "")
    }

    fun getAccess(): String {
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


    /**
     * Biometric keys end with the current user id, so each user has separate settings; read them
     * after user_id is stored, or they fall under the bare prefix.
     */
    fun setQuickBiometricLoginSwitch(value: Int) {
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


    /**
     * Cash-back and card-tab-mark keys end with the phone number instead of the user id.
     */
    fun setCashBack(value: Float) {
        prefs.edit().putFloat("cashBackA" + getPhone(), value).apply()
    }

    fun getCashBack(): Float {
        return prefs.getFloat("cashBackA" + getPhone(), 0F)
    }

    fun setUserKycLevel(kycLevel: Int) {
        prefs.edit().putInt("user_kyc_level", kycLevel).apply()
    }

    fun getUserKycLevel(): Int {
        // -1 marks a level that was never saved; isKycLevelUnset tests for exactly that value.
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
}
