/*
 * Gson request body with an order number, an auth type and an auth value, each nullable and
 * defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AuthOtpReq(
    @SerializedName("payOrderNo")
    private var payOrderNo: String? = "",
    @SerializedName("authType")
    private var authType: String? = "",
    @SerializedName("authValue")
    private var authValue: String? = ""
)
