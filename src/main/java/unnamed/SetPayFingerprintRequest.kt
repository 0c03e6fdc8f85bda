package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Turns fingerprint pay on: the PIN hash proves the user, the token is the device key id.
 */
data class SetPayFingerprintRequest(
    @SerializedName("fingerprintType") val fingerprintType: String,
    @SerializedName("password") val password: String,
    @SerializedName("token") val token: String,
    @SerializedName("scene") val scene: String,
    @SerializedName("validType") val validType: String
)
