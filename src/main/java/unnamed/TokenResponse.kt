/*
 * Token response filled by Gson. token and expireTime are lateinit strings, while phone and uuid
 * may be null. All but expireTime are readable from outside and none can be set from outside.
 * equals, hashCode and toString cover all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TokenResponse {
    @SerializedName("token")
    lateinit var token :String
        private set
    @SerializedName("expireTime")
    private lateinit var expireTime:String
    @SerializedName("phone")
    var phone:String? = null
        private set
    @SerializedName("uuid")
    var uuid:String? = null
        private set

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + expireTime.hashCode()
        // A null phone or uuid adds 0, so missing optional fields still hash. An unset token or
        // expireTime throws instead.
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TokenResponse(token=${token}, expireTime=${expireTime}, phone=${phone}, uuid=$uuid)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenResponse) return false
        if (token != other.token) return false
        if (expireTime != other.expireTime) return false
        if (phone != other.phone) return false
        if (uuid != other.uuid) return false
        return true
    }
}
