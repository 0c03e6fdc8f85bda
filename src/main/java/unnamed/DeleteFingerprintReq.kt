/*
 * Gson request body that carries fingerprintType, token and validType as non-null strings under
 * the same JSON names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeleteFingerprintReq(
    @SerializedName("fingerprintType")
    private var fingerprintType: String,
    @SerializedName("token")
    private var token: String,
    @SerializedName("validType")
    private var validType: String
)
