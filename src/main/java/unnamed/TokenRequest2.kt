/*
 * Gson body for a token request, with authType defaulting to "code"; code is the only mutable
 * property, so callers can set it after construction.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TokenRequest2(
        @SerializedName("clientId")
        val clientId: String,
        @SerializedName("domain")
        val domain: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("clientSecret")
        val clientSecret: String,
        @SerializedName("protocolId")
        private val protocolId: String,
        @SerializedName("authScopeIds")
        private val authScopeIds: List<String>,
        @SerializedName("authType")
        private val authType: String = "code"
) {
    /**
     * The hand-written toString includes the private fields and labels the object as TokenRequest.
     */
    override fun toString(): String =
            "TokenRequest(clientId=$clientId, domain=$domain, code=$code, clientSecret=$clientSecret, " +
                    "protocolId=$protocolId, authScopeIds=$authScopeIds, authType=$authType)"
}
