/*
 * Gson-mapped token response: a code and message wrap nested token data with access and refresh
 * tokens.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TokenRequestRsp(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("data")
    var data: TokenRsp? = null,
    @SerializedName("message")
    var message: String? = null
) {
    /**
     * Token fields are read-only, unlike the wrapper's mutable fields, and each is nullable.
     */
    data class TokenRsp(
        @SerializedName("accessToken")
        val accessToken: String? = null,
        @SerializedName("accessExpiresIn")
        val accessExpiresIn: Long? = null,
        @SerializedName("refreshToken")
        val refreshToken: String? = null,
        @SerializedName("refreshExpiresIn")
        val refreshExpiresIn: Long? = null
    )
}
