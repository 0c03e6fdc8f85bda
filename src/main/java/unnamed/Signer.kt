/*
 * Builds the values a signed request carries. sign() is the only entry point: it draws a nonce,
 * stamps the adjusted time, hashes both with the body, and returns them with the encoded body. It
 * keeps no state between calls.
 */
package unnamed

import java.util.UUID
import okio.ByteString.Companion.encodeUtf8

/** One signed request: the headers' nonce, timestamp and signature, and the body sent in place of the plain one. */
class SignInfo(val nonce: String, val timestamp: String, val sign: String, val body: String)

/**
 * Signs a request body for HeaderInterceptor. The timestamp is the device clock moved by the
 * server time difference; the body travels Base64-encoded, as the responses do. No signing key
 * ships with the app, so the signature is the SHA-256 digest of nonce, timestamp and body.
 */
object Signer {
    fun sign(timeDiff: Long, body: String): SignInfo {
        // A random UUID's 32 hex digits with the dashes removed, drawn fresh on every call, so
        // repeated requests carry different nonces.
        val nonce = UUID.randomUUID().toString().replace("-", "")
        // Epoch milliseconds plus timeDiff. For example, a device clock of 1000 and a timeDiff of
        // -200 give "800"; a zero difference sends the device time unchanged.
        val timestamp = (System.currentTimeMillis() + timeDiff).toString()
        // The hash covers nonce, timestamp and the plain body, joined with no separator in that
        // order, not the Base64 body. okio's hex() yields 64 lowercase hex characters.
        val sign = "$nonce$timestamp$body".encodeUtf8().sha256().hex()
        // Only the body is encoded; nonce, timestamp and sign are returned as they are.
        return SignInfo(nonce, timestamp, sign, body.encodeUtf8().base64())
    }
}
