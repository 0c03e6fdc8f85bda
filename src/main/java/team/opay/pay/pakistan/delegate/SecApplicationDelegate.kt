/*
 * Fills the shared crypto state in DateFormatUtils when the application starts. It sets platform
 * and version strings from the security manager's generator, a 32-byte key and a 16-byte IV. It
 * then sets a salt, made by decrypting a bundled Base64 value with that key and IV, so the two
 * loops must run before the decryption at the end.
 */
package team.opay.pay.pakistan.delegate

import android.app.Application
import android.util.Base64

import com.google.auto.service.AutoService

import javax.crypto.Cipher

import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.manager.SecManager
import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.DateFormatUtils
import unnamed.ResourceIds4

@AutoService(ApplicationDelegate::class)
class SecApplicationDelegate : ApplicationDelegate() {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        val mediaType = SecManager.mediaType
        // The resource string and the literal are joined and then converted by toBytes; the key
        // loop reads 64 bytes from the result, so it must be at least that long.
        val saltK = PakistanApplication.getAppContext().getString(ResourceIds4.str_sec_key) + "b6cf9e0b765192be1e126d61bc956b5bac2beeacd2c2ad205d9d262c4e6fde833e7c8db3cc9ef0ea305d4bebf1"
        val generator = SecManager.dataGenerator
        val appVersion = generator?.versionName() ?: ""
        val pathname = generator?.platform() ?: ""
        DateFormatUtils.pathname = pathname
        DateFormatUtils.appVersion = appVersion
        val secKey = DateFormatUtils.toBytes(saltK)
        val securityKey = DateFormatUtils.toBytes("35c61ddeb448b07774cf5311747fdee25d619fd8ee52240c428d3b9e57270f0b")
        // The key and IV are the XOR of the two halves of their hex sources
        for (i in 0 until 32) {
            // Key byte i is secKey[i] xor secKey[32 + i]; for example, bytes 0x0F and 0xF0 give
            // 0xFF, and the IV is built the same way from 16-byte halves.
            DateFormatUtils.key[i] =
                (secKey[i].toInt() xor secKey[32 + i].toInt()).toByte()
        }
        for (i in 0 until 16) {
            DateFormatUtils.iv[i] =
                (securityKey[i].toInt() xor securityKey[16 + i].toInt()).toByte()
        }
        val saltbytes = Base64.decode("Kb06El5JSs5QQjtBF7BJHyamQiCxQPhOiZG/xTNVUGU=", Base64.NO_WRAP)
        // Decrypts with the key and IV set above; the result is read as UTF-8 text and stored as
        // the shared salt.
        val bytes = DateFormatUtils.transform(
            Cipher.DECRYPT_MODE,
            saltbytes,

            )
        val onick = String(bytes, Charsets.UTF_8)
        DateFormatUtils.salt = onick
    }
}
