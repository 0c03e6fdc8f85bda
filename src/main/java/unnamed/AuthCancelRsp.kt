/*
 * Gson-mapped response whose code, Boolean data and message may each be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AuthCancelRsp(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("data")
    var `data`: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
)
