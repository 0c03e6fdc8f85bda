/*
 * As a data class, its equals, hashCode and copy cover all five constructor fields, including the
 * private itemType and the mutable children list. itemType serves as both the adapter's item type
 * and viewType.
 */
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
    var children: ArrayList<BillPaymentItem>? = null,
    private val itemType: Int = 2,
    // The page the biller opens on (RechargePostItem.startPage); null opens its default page
    val pageType: String? = null
) : MultiItemEntity {
    /**
     * Defaults to 2, so an item built with only billerItem is treated as a biller row.
     */
    override fun getItemType(): Int = itemType

    val rechargePostItem: RechargePostItem? get() = billerItem

    val viewType: Int get() = itemType
}
