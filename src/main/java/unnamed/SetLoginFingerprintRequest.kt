/*
 * JSON body that Gson writes with the keys fingerprintType and password.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SetLoginFingerprintRequest(
    @SerializedName("fingerprintType") val fingerprintType: String,
    @SerializedName("password") val password: String
)
