/*
 * Runs a biometric prompt in one of two modes: encrypt mode enrolls by encrypting a freshly
 * generated password with a keystore AES/CBC cipher that only biometric success unlocks, and
 * decrypt mode recovers the stored password using the stored IV. Callers set callback, quickPay
 * and encryptMode, then store the BiometricPrompt from createPrompt in prompt before calling
 * showPrompt, which authenticates only through that field. A successful encrypt leaves Base64
 * values in encryptedPassword and encryptedIv, and saveCredentials then writes them to
 * SettingsStore. quickPay selects the key alias, the stored fields and the prompt texts
 * throughout. A missing cipher or a crypto error clears the stored credentials through resetKeys
 * and reports onFailure.
 */
package unnamed

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import team.opay.olog.OLogger
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import androidx.fragment.app.FragmentActivity

/**
 * @Description Biometric manager
 */
class BiometricSettingManager {
    /**
     * Used by showPrompt to authenticate and by onAuthenticationFailed to cancel; while it is
     * null, showPrompt builds a cipher but shows nothing.
     */
    var prompt: BiometricPrompt? = null

    var callback: BiometricCallback? = null

    /**
     * Chooses between the quick-pay and login set of key alias, SettingsStore fields and prompt
     * strings.
     */
    var quickPay = false

    /**
     * Counts failed matches in decrypt mode only; it returns to 0 once it reaches 3.
     */
    var failedAttempts = 0

    /**
     * Cipher mode: encrypt or decrypt
     */
    var encryptMode = true

    /**
     * Base64 URL_SAFE text set after a successful encrypt; until then both fields keep their
     * initial values.
     */
    var encryptedPassword = ""
    var encryptedIv = ""

    fun showPrompt(fragment: Fragment?, activity: FragmentActivity?) {
        // A non-null fragment wins; if its context is null the method returns without trying
        // activity.
        val context: Context = (if (fragment != null) fragment.context else activity) ?: return
        if (encryptMode) {
            // Encrypt mode only checks enrollment, while decrypt mode asks canUseFingerprint with
            // the quickPay flag.
            if (BiometricHelper.isBiometricNotEnrolled(context)) {
                resetKeys()
                callback?.onNotEnrolled()
                val errorStr = context.getString(ResourceIds4.fingerprint_failed_desc)
                if (errorStr.isNotEmpty()) {
                    Toast.makeText(context.applicationContext, errorStr, Toast.LENGTH_SHORT).show()
                }
                return
            }
        } else {
            val canUseFingerprint = BiometricHelper.canUseFingerprint(context, quickPay)
            if (!canUseFingerprint) {
                callback?.onNotEnrolled()
                return
            }
        }

        //构建cipher
        val ic = if (quickPay) SettingsStore.instance.quickBiometricLoginIc else SettingsStore.instance.biometricLoginIc
        // The key holder is scoped to the package name and the current userId, so each user has
        // their own key aliases.
        val biometricKeyHolder = BiometricKeyHolder(context.packageName ?: "", SettingsStore.instance.userId)
        val cipher: Cipher? = if (!encryptMode) {//解密
            // Decoded with the same URL_SAFE flag used when the IV was encoded in
            // onAuthenticationSucceeded.
            val raw_ic = Base64.decode(ic, Base64.URL_SAFE)
            if(quickPay){
                try {
                    val iv = IvParameterSpec(raw_ic)
                    // Decryption needs the same transformation and IV as encryption; any
                    // exception, such as a missing key or a wrong IV length, yields a null cipher.
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val biometricQuickPayKey = biometricKeyHolder.getOrCreateBiometricQuickPayKey()
                    cipher.init(Cipher.DECRYPT_MODE, biometricQuickPayKey, iv)
                    cipher
                } catch (e: Exception) {
                   null
                }
            }else{
                try {
                    val iv = IvParameterSpec(raw_ic)
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val biometricKey = biometricKeyHolder.getOrCreateBiometricKey()
                    cipher.init(Cipher.DECRYPT_MODE, biometricKey, iv)
                    cipher
                } catch (e: Exception) {
                    OLogger.error("majia_biometric", "getDecryptCipher失败$e")
                    null
                }
            }

        } else {//加密
            if(quickPay){
                try {
                    // Removes any existing key under the quick-pay alias before a key is fetched
                    // or created; deletion errors are ignored.
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyStore.deleteEntry(biometricKeyHolder.biometricQuickPayKeyAlias)
                }catch (e:java.lang.Exception){}
                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val biometricQuickPayKey = biometricKeyHolder.getOrCreateBiometricQuickPayKey()
                    // No IV is passed, so the cipher picks a random one, which is later read back
                    // through cipher.iv and stored.
                    cipher.init(Cipher.ENCRYPT_MODE, biometricQuickPayKey)
                    cipher
                } catch (e: Exception) {
                    try {
                        // If setup fails, the alias is deleted again and null is returned.
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        keyStore.deleteEntry(biometricKeyHolder.biometricQuickPayKeyAlias)
                    }catch (e:java.lang.Exception){}
                    null
                }
            }else{
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyStore.deleteEntry(biometricKeyHolder.biometricKeyAlias)
                }catch (e:java.lang.Exception){}
                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val biometricKey = biometricKeyHolder.getOrCreateBiometricKey()
                    cipher.init(Cipher.ENCRYPT_MODE, biometricKey)
                    cipher
                } catch (e: Exception) {
                    try {
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        keyStore.deleteEntry(biometricKeyHolder.biometricKeyAlias)
                    }catch (e:java.lang.Exception){}
                    null
                }
            }
        }

        // A null cipher from any branch ends in resetKeys and onFailure.
        if (cipher != null) {
            val biometricPrompt = prompt
            if (biometricPrompt != null) {
                val title: String = if (quickPay)
                    context.getString(ResourceIds4.use_biometric_pay)
                else
                    context.getString(ResourceIds4.login_fingerprint)

                val subTitle: String = if (quickPay)
                    context.getString(ResourceIds4.enjoy_biometric_pay)
                else
                    context.getString(ResourceIds4.biometric_second_title)

                // Only quick-pay decryption labels the negative button as a PIN fallback.
                val cancel: String = if (quickPay && !encryptMode)
                    context.getString(ResourceIds4.biometric_tap_to_pin)
                else
                    context.getString(ResourceIds4.lock_cancel)

                // A press on the negative button reaches onAuthenticationError as
                // ERROR_NEGATIVE_BUTTON, so the else branch there reports onError.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subTitle)
                    .setConfirmationRequired(false)
                    .setNegativeButtonText(cancel)
                    .build()
                // The cipher is wrapped so it is usable only after a successful match, and it
                // comes back in the result's cryptoObject.
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }
        } else {
            OLogger.error("majia_biometric", "cipher为空---")
            resetKeys()
            callback?.onFailure()
            return
        }
    }

    fun createPrompt(fragment: Fragment?, activity: FragmentActivity?): BiometricPrompt? {
        val context: Context = (if (fragment != null) fragment.context else activity) ?: return null
        // Authentication callbacks run on the main thread.
        val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
        val authCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                OLogger.error("majia_biometric", "onAuthenticationSucceeded---")
                try {
                    if (encryptMode) {
                        //BIOMETRICS返回的CryptoObject.Cipher
                        val cipher = result.cryptoObject?.cipher ?: return
                        // 生成随机密码并用指纹cipher加密
                        val randomPwd = SecureRandom().nextInt(999999).toString()
                        // nextInt(999999) gives 0..999998, and values below 100000 get 100000
                        // added (4217 becomes 104217), so randomNum always has six digits.
                        val randomNum = if (randomPwd.toInt() < 100000) randomPwd.toInt() + 100000 else randomPwd.toInt()
                        // The password is those six digits followed by the current epoch
                        // milliseconds.
                        val password = randomNum.toString() + System.currentTimeMillis()
                        val encryptedBytes2 = cipher.doFinal(password.toByteArray())
                        val dField = BiometricAuthData(password, encryptedBytes2, cipher.iv)
                        // Stores Base64 of the values BiometricAuthData exposes; saveCredentials
                        // persists them later.
                        encryptedPassword = Base64.encodeToString(dField.finalPwd, Base64.URL_SAFE)
                        encryptedIv = Base64.encodeToString(dField.finalIv, Base64.URL_SAFE)
                        callback?.onSuccess(dField)
                    } else {
                        //BIOMETRICS返回的CryptoObject.Cipher
                        val cipher = result.cryptoObject?.cipher ?: return
                        // The result cipher was initialised with the IV stored for the same
                        // quickPay slot.
                        val pwd = if (quickPay) SettingsStore.instance.quickBiometricPwd else SettingsStore.instance.biometricLoginPwd
                        // doFinal throws on a wrong key or bad padding, and the catch below
                        // handles it.
                        val originalBytes = cipher.doFinal(Base64.decode(pwd, Base64.URL_SAFE))
                        callback?.onPasswordDecrypted(String(originalBytes))
                    }
                } catch (e: Exception) {
                    // Any exception clears the credentials for the current slot and reports
                    // onFailure.
                    OLogger.error("majia_biometric", "onAuthenticationSucceeded---e=" + e.message)
                    resetKeys()
                    callback?.onFailure()
                }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                OLogger.error("majia_biometric", "onAuthenticationError---errorCode=$errorCode--------errString=$errString")
                // Only ERROR_USER_CANCELED maps to onUserCancel; lockouts, timeouts and the
                // negative button all go to onError.
                when (errorCode) {
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        callback?.onUserCancel()
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        // With no biometrics enrolled, the stored credentials cannot be decrypted
                        // in decrypt mode, so they are cleared.
                        if (!encryptMode) {
                            resetKeys()
                            callback?.onFailure()
                        } else {
                            callback?.onError()
                        }
                    }
                    else -> callback?.onError()
                }
            }

            override fun onAuthenticationFailed() {
                OLogger.error("majia_biometric", "onAuthenticationFailed---")
                // In encrypt mode a non-matching finger is ignored and the prompt stays open.
                if (encryptMode) {//加密模式下不处理验证失败
                    return
                }
                // On the third failure the prompt is cancelled, onMaxAttempts fires and the count
                // restarts at 0.
                failedAttempts++
                if (failedAttempts >= 3) {
                    prompt?.cancelAuthentication()
                    callback?.onMaxAttempts()
                    failedAttempts = 0
                }
            }

        }

        // The fragment is preferred over the activity; the method returns null when neither is
        // given.
        return if (fragment != null) BiometricPrompt(fragment, mainExecutor, authCallback) else if (activity != null) BiometricPrompt(activity, mainExecutor, authCallback) else null

    }

    /**
     * quickPay chooses which stored credential set is cleared.
     */
    fun resetKeys() {
        if (quickPay) {
            BiometricHelper.clearFingerprintCredentials()
        } else {
            BiometricHelper.clearCredentials()
        }
    }

    /**
     * 保存认证数据
     */
    fun saveCredentials() {
        // Writes the values from the last successful encrypt and sets the matching switch to 1.
        if (quickPay) {
            val userId = SettingsStore.instance.userId
            SettingsStore.instance.quickBiometricPwd = encryptedPassword
            SettingsStore.instance.quickBiometricLoginIc = encryptedIv
            SettingsStore.instance.quickBiometricLoginSwitch = 1
        } else {
            SettingsStore.instance.biometricLoginPwd = encryptedPassword
            SettingsStore.instance.biometricLoginIc = encryptedIv
            SettingsStore.instance.biometricLoginSwitch = 1
        }
    }
}
