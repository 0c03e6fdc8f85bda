/*
 * Renders recharge amount choices. Each row shows its order amount inside a localized PKR string,
 * with the amount itself enlarged and bold. The row matching selectedPosition is highlighted, and
 * a cashback label appears only for items with a non-blank cashback.
 */
package team.opay.pay.pakistan.module.rechargephone.adapter

import android.content.res.Resources
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import unnamed.R
import unnamed.RechargePostProductRsq
import unnamed.SpanTextBuilder
import unnamed.formatCentsShort
import unnamed.setViewPadding

/**
 * 充值页金额适配器
 */
class AmountRechargeAdapter : BaseQuickAdapter<RechargePostProductRsq, BaseViewHolder>(R.layout.pakistan_item_recharge_amount) {
    /**
     * Index of the highlighted row, or -1 for none. convert only reads it, so the caller must set
     * it and refresh the rows.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, data: RechargePostProductRsq) {
        holder.itemView.isSelected = selectedPosition == holder.bindingAdapterPosition
        val cashBackCentText = data.orderAmount.formatCentsShort()
        val text = SpanTextBuilder().apply {
            setContent(mContext.getString(R.string.pakistan_str_pkr_amount, cashBackCentText))
            // 18sp is converted to pixels with the system metrics, so a scaled density of 2.0
            // gives 36px. The size and bold apply only to the span matching the formatted amount.
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics).toInt(), cashBackCentText)
            setBold(cashBackCentText)
        }.build()
        holder.setText(R.id.order_amount, text)
        val orderAmountView: AppCompatTextView = holder.getView(R.id.order_amount)
        val cashback = data.cashback
        // A null, empty or whitespace cashback hides the label and clears the padding. Because
        // padding is set in both branches, a recycled row never keeps the top offset from a
        // cashback item.
        if (cashback.isNullOrBlank()) {
            holder.setGone(R.id.tvCashBack, false)
            orderAmountView.setViewPadding(0, 0, 0, 0)
        } else {
            // 4dp top padding, converted to px
            orderAmountView.setViewPadding(0, (Resources.getSystem().displayMetrics.density * 4).toInt(), 0, 0)
            holder.setGone(R.id.tvCashBack, true)
            holder.setText(R.id.tvCashBack, mContext.getString(R.string.str_cashback_unit, cashback.formatCentsShort()))
        }
    }
}
