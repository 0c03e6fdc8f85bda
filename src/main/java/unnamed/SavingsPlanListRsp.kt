package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean

/**
 * Reply of /api/savings/planList: the savings plans the user can subscribe to.
 */
data class SavingsPlanListRsp(
    @SerializedName("plans")
    val plans: List<SavingPlanBean>? = null
)
