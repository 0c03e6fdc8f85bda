/*
 * Gson request body for setting a payment PIN, sending a referral token with the password and its
 * confirmation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SetPaymentPinReq(

    @SerializedName("referralToken")
    val referralToken: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("confirmPassword")
    val confirmPassword: String,

    )
