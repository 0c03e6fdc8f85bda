package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One 3-D Secure step (/api/payment/auth3ds): for type AUTH_URL or AUTH_HTML, result is the page
 * to show; methodId identifies the authentication.
 */
data class Auth3dsRsp(
    @SerializedName("methodId") val methodId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("result") val result: String? = null
)
