/*
 * Gson response holding the user's profile and current saving plan, each null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean

data class SubscribedInfoRsp(
    @SerializedName("userProfile")
    var userProfile: UserProfileBean? = null,
    @SerializedName("currentPlan")
    val currentPlan: SavingPlanBean? = null
)
