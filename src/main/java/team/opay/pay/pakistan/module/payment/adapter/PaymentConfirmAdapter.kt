/*
 * Binds the rows of a payment confirmation list, where each PaymentConfirmItem's item type picks
 * one of two registered layouts. Type 33 rows show a parameter's name and value, and type 34 rows
 * show the total amount's name and value. Items reach convert through the base adapter, which
 * first inflates the layout mapped to the item's type.
 */
package team.opay.pay.pakistan.module.payment.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.PaymentConfirmItem
import unnamed.ResourceIds4
import unnamed.ViewIds3
import unnamed.formatCentsToAmount

class PaymentConfirmAdapter :
    BaseMultiItemQuickAdapter<PaymentConfirmItem, BaseViewHolder>(null) {
    init {
        // parameter row
        addItemType(
            33,
            LayoutIds.pakistan_item_payment_confirm
        )
        // amount due row
        addItemType(
            34,
            LayoutIds.pakistan_item_payment_confirm_amount_due
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PaymentConfirmItem
    ) {
        // Any type other than 33, including 34, falls through to the total amount binding.
        when (holder.itemViewType) {
            33 -> {
                holder.setText(
                    ViewIds3.item_label,
                    item.param?.name
                )
                // A param of type "string" shows its value as is. Any other type passes the value
                // through formatCentsToAmount and places the result in the QEXpN2mrFb string
                // resource.
                holder.setText(
                    ViewIds3.item_value,
                    if (item.param?.type == "string") item.param?.value else holder.itemView.context.getString(
                        ResourceIds4.QEXpN2mrFb,
                        formatCentsToAmount(item.param?.value)
                    )
                )
            }
            else -> {
                holder.setText(
                    ViewIds3.item_label,
                    item.totalAmount?.name
                )
                val tvValue: AppCompatTextView = holder.getView(ViewIds3.item_value)
                // When amountValid is false the value reads "-" whatever totalAmount holds.
                tvValue.text =
                    if (item.amountValid) item.totalAmount?.value else "-"
            }

        }
    }
}
