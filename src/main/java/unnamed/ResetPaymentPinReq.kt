/*
 * Gson request body for resetting a payment PIN, carrying a token, the new password twice and an
 * optional modifyCode; equality and hashing cover all four fields, with a null modifyCode hashing
 * to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ResetPaymentPinReq(
    @SerializedName("token") val token: String,
    @SerializedName("password") val password: String,
    @SerializedName("confirmPassword") val confirmPassword: String,
    @SerializedName("modifyCode") val modifyCode: String?,
) {
    override fun toString(): String {
        return "ReSetPaymentPinReq(token=$token, password=$password, confirmPassword=$confirmPassword, modifyCode=$modifyCode)"
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        // Each step multiplies by 31 before adding the next field's hash, in declaration order, so
        // field order affects the result.
        result = 31 * result + password.hashCode()
        result = 31 * result + confirmPassword.hashCode()
        result = 31 * result + (modifyCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPaymentPinReq) return false

        if (token != other.token) return false
        if (password != other.password) return false
        if (confirmPassword != other.confirmPassword) return false
        if (modifyCode != other.modifyCode) return false

        return true
    }
}
