/*
 * Gson request body naming a client and domain, with authType set to "code" by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("authType")
    val authType: String = "code",
)
