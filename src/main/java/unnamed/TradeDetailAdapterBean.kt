/*
 * Row model for a multi-type list adapter: each row wraps payment items, offers or a divider, and
 * getItemType picks its view type.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

import team.opay.pay.pakistan.module.payment.Items

data class TradeDetailAdapterBean(
    @JvmField val item: Items? = null,
    @JvmField val subItem: Items? = null,
    @JvmField val subFirst: Boolean = false,
    @JvmField val subLast: Boolean = false,
    @JvmField val offers: OrderDetailOffers? = null,
    @JvmField var isNoTitle: Boolean = false,
    @JvmField var isLine: Boolean = false
) : MultiItemEntity {
    /** A detail row of item, or with isLine set a divider row. */
    constructor(item: Items?, isLine: Boolean) : this(item, null, isLine = isLine)

    /**
     * isNoTitle wins over isLine: both true gives 46, only isLine gives 47, neither gives 45.
     */
    override fun getItemType(): Int = if (isNoTitle) 46 else if (isLine) 47 else 45
}
