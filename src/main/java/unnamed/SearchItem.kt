package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem

/**
 * One row of the biller lists: 1 = category title, 2 = biller, 3 = the saved beneficiaries group
 * (children).
 */
data class SearchItem(
    val title: String? = null,
    val billerItem: RechargePostItem? = null,
    val children: ArrayList<BillPaymentItem>? = null,
    private val itemType: Int = 2
) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
