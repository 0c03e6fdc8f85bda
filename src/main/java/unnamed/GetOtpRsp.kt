/*
 * Gson model for an OTP response carrying a single string code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetOtpRsp(
    @SerializedName("code")
    var code: String
)
