/*
 * Binds cashback transactions to two row layouts in a load-more list. View type 1 draws a monthly
 * header with spend and earnings totals, and view type 2 draws one transaction with its date,
 * prefixed amount, color and icon. The library calls convert for each visible row with a holder
 * already inflated from the layout registered for that type, so the numbers in init and in convert
 * must stay equal. Rows of any other type are left unbound.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CashBackTransaction
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.QuickViewLoadMoreView
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.SpanTextBuilder
import unnamed.ViewIds3
import unnamed.formatCentsToAmount
import unnamed.formatDateTime
import unnamed.getDirectionLabel
import unnamed.setFormattedText

/**
 * Starts with no data list; rows arrive later through the base adapter's data methods.
 */
class CashBackBillAdapter : BaseMultiItemQuickAdapter<CashBackTransaction, BaseViewHolder>(null) {

    init {
        addItemType(1, LayoutIds.reward_cashback_bill_item_title)
        addItemType(2, LayoutIds.reward_cashback_bill_item)
        // Replaces the library's default footer shown while further pages load.
        setLoadMoreView(QuickViewLoadMoreView())
    }

    override fun convert(holder: BaseViewHolder, item: CashBackTransaction) {
        when (holder.itemViewType) {
            1 -> {
                val tvExpenses = holder.getView<AppCompatTextView>(ViewIds3.tv_expenses)
                val tvEarnings = holder.getView<AppCompatTextView>(ViewIds3.tv_earnings)
                holder.setText(ViewIds3.tv_monthly, item.month)
                val context = holder.itemView.context
                // The formatted total fills the localized sentence, and the separate highlight
                // string is passed with a color to SpanTextBuilder before build yields the styled
                // text.
                tvExpenses.text = SpanTextBuilder().apply {
                    append(context.getString(ResourceIds4.expenses_amount, "${item.monthlySpend}".formatCentsToAmount()))
                    highlight(
                        ColorCompat.getColor(context, ColorRes.pakistan_color_FF2E62),
                        context.getString(ResourceIds4.expenses_amount_high_light)
                    )
                }.build()
                tvEarnings.text = SpanTextBuilder().apply {
                    append(context.getString(ResourceIds4.earnings_amount, "${item.monthlyEarn}".formatCentsToAmount()))
                    highlight(
                        ColorCompat.getColor(context, ColorRes.mint),
                        context.getString(ResourceIds4.earnings_amount_high_light)
                    )
                }.build()
            }
            2 -> {
                holder.setText(ViewIds3.tv_cashback_title, item.name)
                // A missing time shows as an empty date rather than leaving a recycled row's old
                // text.
                holder.setText(ViewIds3.tv_date, item.time?.formatDateTime() ?: "")
                val flowType = item.flowType
                val context = holder.itemView.context
                // The label from getDirectionLabel is prepended to the formatted amount, so the
                // prefix depends on flowType while the digits come from amount.value.
                val prefix = context.getDirectionLabel(flowType)
                holder.getView<TextView>(ViewIds3.tv_amount).setFormattedText(
                    StringBuilder()
                        .append(prefix)
                        .append(item.amount?.value?.formatCentsToAmount())
                        .toString()
                )
                val color = item.resolveColor(holder.itemView.context)
                holder.setTextColor(ViewIds3.tv_amount,color)
                // Only the exact string "IN" picks the add icon; every other flowType, null
                // included, gets the reduce icon.
                val resId =if (item.flowType == "IN"){ //收入
                    DrawableIds2.ic_cashback_add
                }else{ //支出
                    DrawableIds2.ic_cashback_reduce
                }
                holder.setImageResource(ViewIds3.iv_cashback,resId)
            }
        }
    }


}
