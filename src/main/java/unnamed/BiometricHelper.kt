/*
 * Decides whether stored biometric credentials can be used, and clears them when the device cannot
 * authenticate. SettingsStore holds two independent credential sets, and the fingerprintPay flag
 * picks one: true selects the quick set (quickBiometric*), false selects the login set
 * (biometricLogin*). canUseFingerprint first needs a non-empty user id. It then checks through
 * isAccountConfigured that the chosen set is configured, and only then asks BiometricManager about
 * BIOMETRIC_STRONG. Any result other than success wipes that set, so later calls return false
 * before the device is queried. The declaration flags live in SettingsStore.prefs under the two
 * private keys.
 */
package unnamed

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import team.opay.olog.OLogger

/**
 * 生物识别工具类
 */
object BiometricHelper {

    /**
     * 指纹是否打开
     */
    fun isAccountConfigured(fingerprintPay: Boolean): Boolean {

        val quickBiometricSwitch: Int
        val quickBiometricIc: String
        val quickBiometricPwd: String
        if (fingerprintPay) {
            quickBiometricSwitch = SettingsStore.quickBiometricLoginSwitch
            quickBiometricIc = SettingsStore.quickBiometricLoginIc
            quickBiometricPwd = SettingsStore.quickBiometricPwd
            // A set counts as configured only when its switch is exactly 1 and both stored strings
            // are non-blank. For example, switch 2 with filled strings gives false, and so does
            // switch 1 with a blank password.
            return !(quickBiometricSwitch != 1 || quickBiometricIc.isBlank() || quickBiometricPwd.isBlank())
        } else {
            quickBiometricSwitch = SettingsStore.biometricLoginSwitch
            quickBiometricIc = SettingsStore.biometricLoginIc
            quickBiometricPwd = SettingsStore.biometricLoginPwd
            return !(quickBiometricSwitch != 1 || quickBiometricIc.isBlank() || quickBiometricPwd.isBlank())

        }
    }

    /**
     * 指纹是否打开
     */
    fun canUseFingerprint(context: Context?, fingerprintPay: Boolean): Boolean {
        // A null context or an empty user id returns false without touching any stored
        // credentials.
        if (context == null) return false
        val localCode = SettingsStore.userId
        if (localCode.isEmpty()) return false
        val fingerOpen = isAccountConfigured(fingerprintPay)
        OLogger.error("zh", "fingerOpen code =====open $fingerOpen")
        if (fingerOpen) {
            when (BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    OLogger.error("zh", "fingerOpen code =====BIOMETRIC_ERROR_NONE_ENROLLED ")
                    if (fingerprintPay) {
                        // Clearing sets the switch to 2, so isAccountConfigured reports false from
                        // then on until the set is stored again.
                        clearFingerprintCredentials()
                    } else {
                        clearCredentials()
                    }
                    return false
                }
                BiometricManager.BIOMETRIC_SUCCESS -> return true
                else -> {
                    // Any other result, such as missing hardware or a pending security update,
                    // clears the chosen set just as the no-enrolment case does.
                    OLogger.error("zh", "fingerOpen code =====没法认证指纹 ")
                    if (fingerprintPay) {
                        clearFingerprintCredentials()
                    } else {
                        clearCredentials()
                    }
                    return false
                }
            }

        }
        // Reached when the chosen set is not configured; the device is never queried in that case.
        return false
    }

    /**
     * Check if device whether support BiometricPrompt
     */
    fun isBiometricAvailable(ctx: Context): Boolean {
        val rr = BiometricManager.from(ctx).canAuthenticate(BIOMETRIC_STRONG)
        // Only these four results count as unavailable, so BIOMETRIC_ERROR_NONE_ENROLLED or
        // BIOMETRIC_SUCCESS both return true.
        return rr != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                && rr != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                && rr != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
                && rr != BiometricManager.BIOMETRIC_STATUS_UNKNOWN
    }

    /**
     * Check if no biometrics are enrolled
     */
    fun isBiometricNotEnrolled(ctx: Context): Boolean {
        return BiometricManager.from(ctx).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    /**
     * Clear stored biometric login credentials
     */
    fun clearCredentials() {
        SettingsStore.biometricLoginPwd = ""
        SettingsStore.biometricLoginIc = ""
        // Switch value 2 turns the set off; isAccountConfigured treats every value other than 1 as
        // off.
        SettingsStore.biometricLoginSwitch = 2
    }

    /**
     * Clear stored quick biometric credentials
     */
    fun clearFingerprintCredentials() {
        SettingsStore.quickBiometricPwd = ""
        SettingsStore.quickBiometricLoginIc = ""
        SettingsStore.quickBiometricLoginSwitch = 2
    }

    /** The user has seen the biometric declaration (settings offered the switches); it is not shown again. */
    fun saveBiometricDeclareDialogDismiss() {
        SettingsStore.prefs.edit().putBoolean(KEY_BIOMETRIC_DECLARE_DISMISSED, true).apply()
    }

    /** Drops the stored biometric declaration record. */
    fun removeBiometricDeclare() {
        SettingsStore.prefs.edit().remove(KEY_BIOMETRIC_DECLARE).apply()
    }

    private const val KEY_BIOMETRIC_DECLARE = "biometric_declare"
    private const val KEY_BIOMETRIC_DECLARE_DISMISSED = "biometric_declare_dialog_dismiss"
}
