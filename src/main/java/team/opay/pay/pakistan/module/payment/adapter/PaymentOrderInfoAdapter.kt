/*
 * Binds each order info entry, cast from Any to Items, into a label and value row; an entry that
 * is not Items throws ClassCastException.
 */
package team.opay.pay.pakistan.module.payment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.payment.Items
import unnamed.LayoutIds
import unnamed.ViewIds3

class PaymentOrderInfoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_item_payment_order_info) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemsDO = item as Items
        holder.setText(ViewIds3.item_label, itemsDO.name)
        holder.setText(ViewIds3.item_value, itemsDO.value)
    }
}
