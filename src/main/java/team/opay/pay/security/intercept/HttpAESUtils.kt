/*
 * Builds the encrypted request and decrypts the response for EncryptInterceptor. encryptBody reads
 * the JSON body and adds app, platform, version and device headers. It signs those values,
 * together with the raw body, timestamp and token, as an MD5 hex signV3 header. It then AES-CBC
 * encrypts the body under a fresh random key and RSA-encrypts that key with the public key
 * registered for the app id. The body is replaced by a JSON object holding both ciphertexts, and
 * the AES key is returned. decryptBody takes that same key and the same IV to turn the Base64
 * response back into plain JSON.
 */
package team.opay.pay.security.intercept

import android.util.Base64
import com.alibaba.fastjson.JSON as JsonTools
import com.alibaba.fastjson.JSONObject
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.CollectionUtils2
import unnamed.RsaKeyRegistry
import unnamed.ServiceHub

object HttpAESUtils {

    private val generator: ICombinationDataGenerator? by lazy {
        ServiceHub.get(ICombinationDataGenerator::class.java)
    }

    @Throws(java.lang.Exception::class)
    fun encryptBody(
        newBuilder: Request.Builder,
        body: RequestBody?,
        request: Request
    ): String {
        val path = request.url.encodedPath
        var rawDataStr: String
        // An unknown length (-1) or an empty body is treated as "{}". A body that is not JSON
        // makes the parse throw, and the exception reaches the interceptor.
        rawDataStr = if (body != null && body.contentLength() > 0) {
            val charset = body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val buffer = Buffer()
            body.writeTo(buffer)
            // The body is parsed and re-serialized, and this same string is both signed and
            // encrypted.
            JsonTools.parse(buffer.readString(charset)).toString()
        } else {
            "{}"
        }
        val timestamp = System.currentTimeMillis()
        val token = CollectionUtils2.getOrNull(0, request.headers("token")) ?: ""
        // Each header is removed before it is added, so a value the caller set is replaced instead
        // of duplicated.
        newBuilder.removeHeader("app")
            .addHeader("app", "${generator?.appId()}")
        newBuilder.removeHeader("platform")
            .addHeader("platform", "${generator?.platform()}")
        newBuilder.removeHeader("version_name")
            .addHeader("version_name", "${generator?.versionName()}")
        newBuilder.removeHeader("device_id")
            .addHeader("device_id", "${generator?.deviceId()}")

        val data = "raw_data=${rawDataStr}" +
                "&app=${generator?.appId()}" +
                "&platform=${generator?.platform()}" +
                "&version_name=${generator?.versionName()}" +
                "&device_id=${generator?.deviceId()}" +
                "&timestamp=${timestamp}" +
                "&token=${token}"

        val instance = MessageDigest.getInstance("MD5")
        val hash: ByteArray = instance.digest(data.toByteArray())
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            // For byte 0xAB, toInt() is negative, but shr 4 and 0x0f still gives 0xA and the low
            // nibble gives 0xB. So the 16 digest bytes give 32 hex digits, which are lowercased
            // below.
            hex.append(HEX_DIGITS[b.toInt() shr 4 and 0x0f])
            hex.append(HEX_DIGITS[b.toInt() and 0x0f])
        }
        val signV1 = hex.toString().lowercase(Locale.ENGLISH)
        newBuilder.addHeader("signV3", signV1)
        // The header carries the same timestamp value that went into the signed string.
        newBuilder.addHeader("timestamp", "$timestamp".toString())
        val aesKey: String = try {
            val sr1: SecureRandom = SecureRandom.getInstance("SHA1PRNG")
            // The 16 random bytes become 32 hex characters, and their UTF-8 bytes form a 32-byte
            // AES-256 key.
            val bytes1 = sr1.generateSeed(16)
            if (bytes1 == null) {
                ""
            } else {
                val sb = StringBuffer(bytes1.size)
                for (b in bytes1) {
                    sb.append("0123456789ABCDEF"[b.toInt() shr 4 and 0x0F])
                    sb.append("0123456789ABCDEF"[b.toInt() and 0x0F])
                }
                sb.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw java.lang.Exception("addSign aes generateKey失败 ${e.message}")
        }

        val sKeySpec = SecretKeySpec(aesKey.toByteArray(Charset.forName("UTF-8")), "AES")
        // decryptBody builds the same IV, so the two must be changed together.
        val ivParameterSpec = IvParameterSpec("2022111500123456".toByteArray(Charset.forName("UTF-8")))

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, ivParameterSpec)
        val encryptByte = cipher.doFinal(rawDataStr.toByteArray(Charset.forName("UTF-8")))
        // Base64.DEFAULT wraps lines every 76 characters, and removing the newlines keeps the
        // value on one line.
        val encodeData = android.util.Base64.encodeToString(encryptByte, Base64.DEFAULT)?.replace("\n", "")?.replace("\\", "")
        val appId = generator?.appId() ?: ""
        // app ids without their own key use the key registered for "1"
        val encryptKey = (if (RsaKeyRegistry.keys.containsKey(appId)) RsaKeyRegistry.keys[appId] else RsaKeyRegistry.keys["1"])?.let {
            val publicKey = it.publicKey.toByteArray()
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
            val factory = KeyFactory.getInstance(it.algorithm)
            val pubKey = factory.generatePublic(keySpec)
            val cipher1 = Cipher.getInstance( "RSA/ECB/PKCS1Padding")
            cipher1.init(Cipher.ENCRYPT_MODE, pubKey)
            // RSA encrypts the 32-character hex text of the key, not the 16 raw random bytes.
            val encryptByte1 = cipher1.doFinal(aesKey.toByteArray())
            android.util.Base64.encodeToString(encryptByte1, Base64.DEFAULT)
        }?.replace("\n", "")?.replace("\\", "")
        val requestData = JSONObject().apply {
            put("encrypt_data", encodeData)
            put("encrypt_aes_key", encryptKey)
        }.toString()

        // post() replaces the original body and makes the request a POST, whatever method it had.
        newBuilder.post(requestData.toRequestBody("application/json".toMediaTypeOrNull()))
        return aesKey
    }

    /**
     * Returns the original response when the body is null or the key is empty, as after a failed
     * encryptBody. Any Base64 or cipher error is thrown to the caller.
     */
    fun decryptBody(key: String, response: Response, path: String): Response {
        var mResponse = response
        val body = response.body
        if (body != null) {
            if (key.isNotEmpty()) {
                val source = body.source()
                // buffer the whole body so it can be read without consuming the source
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                var charset: Charset = Charsets.UTF_8
                // Reading a clone leaves the buffer intact, so if decryption throws, the
                // interceptor can still read the original body.
                val bodyStr = buffer.clone().readString(charset)
                val bytes = Base64.decode(bodyStr, Base64.DEFAULT)


                val sKeySpec = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")
                val ivParameterSpec = IvParameterSpec("2022111500123456".toByteArray(Charset.forName("UTF-8")))

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, sKeySpec, ivParameterSpec)
                val rawData = cipher.doFinal(bytes)
                val rawDataStr = String(rawData, Charset.forName("UTF-8"))
                // The decrypted text is always labelled application/json, whatever type the server
                // sent.
                val newBody = rawDataStr.toResponseBody("application/json".toMediaTypeOrNull())
                val newResponse = response.newBuilder().body(newBody).build()
                mResponse = newResponse
            }
        }
        return mResponse
    }


    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
}
