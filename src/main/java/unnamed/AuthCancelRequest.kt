/*
 * Holds the single authCode sent when cancelling an authorization, serialized by Gson under the
 * same name; two requests are equal, and hash alike, exactly when their authCode strings match.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * authorization 的Cancel 的请求的Req ，其中 authCode 是关键运行参数
 */
class AuthCancelRequest constructor(
    @SerializedName("authCode")
    private val authCode: String) {

    override fun toString(): String {
        return "AuthCancelRequest(authCode=$authCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthCancelRequest) return false
        if (authCode != other.authCode) return false
        return true
    }

    override fun hashCode(): Int {
        return authCode?.hashCode() ?: 0
    }


}
