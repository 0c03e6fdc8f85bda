/*
 * Carries the accountId of the account to delete, serialized by Gson under that name; equality and
 * hashing depend on accountId alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserAccountDeleteReq (
    @SerializedName("accountId")
    private val  accountId: String
) {

    override fun toString(): String {
        return "UserAccountDeleteReq(accountId=$accountId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccountDeleteReq) return false
        if (accountId != other.accountId) return false
        return true
    }

    override fun hashCode(): Int {
        return accountId.hashCode()
    }
}
