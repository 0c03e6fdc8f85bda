/*
 * Carries the billersId key for a Gson-serialized request, and derives equality, hashing and the
 * string form from that single nullable field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RechargePostProductRequest(
    @SerializedName("billersId")
    val billersId: String?
){
    override fun toString(): String {
        return "RechargePostProductReq(billersId=$billersId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargePostProductRequest) return false

        if (billersId != other.billersId) return false

        return true
    }

    /**
     * A null billersId hashes to 0, so two requests that both lack an id stay consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return billersId?.hashCode() ?: 0
    }

}
