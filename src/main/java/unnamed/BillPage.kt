package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean

/**
 * Reply of /api/marketing/cashback/account/transaction/list: one page of cashback transactions
 * grouped by month, newest first; the next page starts after the last transaction's id.
 */
data class BillPage(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("months")
    val months: ArrayList<MonthlyTransactionData>? = arrayListOf(),
    @SerializedName("totalOrder")
    val totalOrder: String? = null,
    /** RewardsFragment: the count left, and the rows it lists. */
    @SerializedName("remaining")
    val remaining: String? = null,
    @SerializedName("data")
    val data: List<ActivityListRspBean>? = null
)
