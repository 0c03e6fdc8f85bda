/*
 * Both getters share one path: load the Android key store, return the key stored under the alias,
 * or else generate an AES key under that alias.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The AES keys in the Android key store that guard the biometric login and quick-pay passwords,
 * one pair of aliases per app and user. Using a key needs a biometric match.
 */
class BiometricKeyHolder(packageName: String, userId: String) {
    /**
     * Example: package app.pkg and user 7 give app.pkg_biometric_7 and
     * app.pkg_biometric_quick_pay_7, so each user has separate keys.
     */
    val biometricKeyAlias = "${packageName}_biometric_$userId"
    val biometricQuickPayKeyAlias = "${packageName}_biometric_quick_pay_$userId"

    fun getOrCreateBiometricKey(): SecretKey = getOrCreate(biometricKeyAlias)

    fun getOrCreateBiometricQuickPayKey(): SecretKey = getOrCreate(biometricQuickPayKeyAlias)

    private fun getOrCreate(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // load(null) must run before getKey; the Android key store takes no stream or password.
        keyStore.load(null)
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // With CBC and PKCS7 each encryption uses a fresh IV, which is why the IV is kept beside
        // the cipher text; enrolling a new biometric makes the key unusable.
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        // The new key stays in the key store under the alias, so the next call finds it instead of
        // making another.
        return generator.generateKey()
    }
}
