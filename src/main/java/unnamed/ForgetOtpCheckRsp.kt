package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply to the forgot-PIN OTP check: the token for the next step, and the checks still to pass.
 */
data class ForgetOtpCheckRsp(
    @SerializedName("token") val refreshToken: String = "",
    @SerializedName("validationWays") val validationWays: ArrayList<String>? = null
)
