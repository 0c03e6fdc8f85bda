/*
 * Gson request pairing a mobile number with an OTP. The property opt serializes under the key otp,
 * and the other three fields default to empty strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OtpVerifyReq(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("otp")
    val opt: String,
    @SerializedName("mediaSource")
    val mediaSource: String? = "",
    @SerializedName("adId")
    val adId: String? = "",
    @SerializedName("campaign")
    val campaign: String? = "",
)
