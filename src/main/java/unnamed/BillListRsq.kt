/*
 * Gson response body with a list of bills under "items" and a "maxCount"; both stay null when
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo

data class BillListRsq(
    @SerializedName("items")
    val items: ArrayList<BillInfo>? = null,
    @SerializedName("maxCount")
    val maxCount: Int? = null,
)
