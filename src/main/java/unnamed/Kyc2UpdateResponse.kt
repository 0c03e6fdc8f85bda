/*
 * Maps the incomeImage key of a Gson-parsed response, and derives equality, hashing and the string
 * form from that single nullable field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Kyc2UpdateResponse(
    @SerializedName("incomeImage")
    val incomeImage: String?// 收入证明
) {
    override fun toString(): String {
        return "Kyc2UpdateRep(incomeImage=$incomeImage)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Kyc2UpdateResponse) return false

        if (incomeImage != other.incomeImage) return false

        return true
    }

    /**
     * A null incomeImage hashes to 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return incomeImage?.hashCode() ?: 0
    }

}
