/*
 * Gson-mapped reply to an authorization request: a code and message wrap an AuthRsp payload with
 * display texts, client, user and protocol details, a scope list, a popFrame flag and an auth
 * code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent leave their fields null.
 */
data class AuthRequestRsp(
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: AuthRsp? = null,
    @SerializedName("message") val message: String? = null,
) {
    /**
     * Every payload field is a nullable string except authScopeList, a list of AuthScope, and the
     * popFrame Boolean.
     */
    data class AuthRsp(
        @SerializedName("titleTxt") val titleTxt: String? = null,
        @SerializedName("titleDescTxt") val titleDescTxt: String? = null,
        @SerializedName("authDescTxt") val authDescTxt: String? = null,

        @SerializedName("authClientDetailId") val authClientDetailId: String? = null,

        @SerializedName("clientId") val clientId: String? = null,
        @SerializedName("domain") val domain: String? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("clientName") val clientName: String? = null,

        @SerializedName("userName") val userName: String? = null,
        @SerializedName("mobile") val mobile: String? = null,
        @SerializedName("userIcon") val userIcon: String? = null,

        @SerializedName("protocolId") val protocolId: String? = null,
        @SerializedName("protocolName") val protocolName: String? = null,
        @SerializedName("protocolUrl") val protocolUrl: String? = null, // url
        @SerializedName("authScopeList") val authScopeList: List<AuthScope>? = null,

        @SerializedName("popFrame") val popFrame: Boolean? = null,
        @SerializedName("authCode") val authCode: String? = null,
    )
}
