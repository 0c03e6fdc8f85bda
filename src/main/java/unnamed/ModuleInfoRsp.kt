/*
 * Gson-mapped reply pairing a rewards module bean with a list of activity beans; both stay null
 * when their keys are absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean
import team.opay.pay.pakistan.module.home.reward.bean.RewardsModuleBean

data class ModuleInfoRsp (
        @SerializedName("moduleData")
        val moduleData: RewardsModuleBean? = null,
        @SerializedName("activityList")
        val activityList: List<ActivityListRspBean>? = null
)
