/*
 * Request body carrying one optional planId. Equality and hash depend on that field alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanSubscribeReq(

    @SerializedName("planId")
    private var planId: String? = null

) {

    override fun toString(): String {
        return "PlanSubscribeReq(planId=$planId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlanSubscribeReq) {
            return false
        }
        val req = other
        // Two requests whose planId is null are equal, and both hash to 0.
        return if (this.planId != req.planId) {
            false
        } else true
    }

    override fun hashCode(): Int {
        val str = planId
        return str?.hashCode() ?: 0
    }
}
