/*
 * Gson response wrapper whose rows hold a nullable mutable list of SavingPlanBean.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean

data class SavingPlanBeanRsp(
    @SerializedName("rows")
    var rows: MutableList<SavingPlanBean>?=null
)
