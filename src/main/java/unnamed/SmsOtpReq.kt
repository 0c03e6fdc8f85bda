/*
 * JSON body that Gson writes with the mobile number and the OTP type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SmsOtpReq(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("otpType") val otpType: String
)
