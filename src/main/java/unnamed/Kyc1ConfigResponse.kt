/*
 * Holds one Gson-mapped userId and bases equality and hash on it alone; two instances with no
 * userId are equal and hash to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Kyc1ConfigResponse {
    @SerializedName(value = "userId")
    private var userId: String? = null

    override fun toString(): String {
        return "Kyc1ConfigRsp(userId=" + this.userId + ')'.toString()
    }

    override fun equals(obj: Any?): Boolean {
        return (this === obj) || (obj is Kyc1ConfigResponse && this.userId == obj.userId)
    }

    override fun hashCode(): Int {
        val userIdValue: String? = this.userId
        return userIdValue?.hashCode() ?: 0
    }
}
