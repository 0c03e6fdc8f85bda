/*
 * Carries a mobile number, an OTP and a list of item names for an OTP check, serialized by Gson
 * under the field names shown.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 查询的otp的reqs
 */
class OtpCheckReq (
    @SerializedName("mobile")
    private val mobile: String,
    @SerializedName("otp")
    private val otp: String,
    @SerializedName("availableItem")
    private val availableItem: List<String>
) {
    override fun hashCode(): Int {
        var result = mobile.hashCode()
        result = 31 * result + otp.hashCode()
        // List hashing and equality follow element order, so the same items in another order make
        // a different request.
        result = 31 * result + availableItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "OtpCheckReq(mobile=$mobile, otp=$otp, availableItem=$availableItem)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpCheckReq) return false
        if (mobile != other.mobile) return false
        if (otp != other.otp) return false
        if (availableItem != other.availableItem) return false
        return true
    }


}
