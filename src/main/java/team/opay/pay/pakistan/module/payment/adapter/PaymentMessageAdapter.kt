/*
 * Shows a list of PaymentErrorButton items as buttons whose look alternates by position, and
 * reports taps through onButtonClickListener. The list is typed Any, so convert casts each item,
 * and an entry of any other type throws ClassCastException. Even positions get a mint background
 * with bold white text. Odd positions get a white background with normal mint text.
 */
package team.opay.pay.pakistan.module.payment.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorButton
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.setClickListener

class PaymentMessageAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_payment_message_button_item) {

    /**
     * Null by default, so taps do nothing until a caller assigns it.
     */
    var onButtonClickListener: ((PaymentErrorButton) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val paymentErrorButton = item as PaymentErrorButton
        holder.itemView.run {
            holder.setText(
                ViewIds3.btn,
                paymentErrorButton.name
            )
            // indexOf returns the first equal element, so the third of three buttons gets index 2
            // and the mint style. Equal duplicates share the first one's style.
            val index = data.indexOf(paymentErrorButton)
            val mintStyle = (index % 2 == 0)
            holder.setBackgroundColor(
                ViewIds3.btn,
                ColorCompat.getColor(
                    mContext,
                    if (mintStyle) ColorRes.mint else ColorRes.white
                )
            )
            holder.setTextColor(
                ViewIds3.btn,
                ColorCompat.getColor(
                    mContext,
                    if (mintStyle) ColorRes.white else ColorRes.mint
                )
            )
            holder.setTypeface(
                ViewIds3.btn,
                Typeface.create(
                    "Roboto",
                    if (mintStyle) Typeface.BOLD else Typeface.NORMAL
                )
            )
            holder.getView<View>(ViewIds3.btn).setClickListener { _: View ->
                onButtonClickListener?.invoke(paymentErrorButton)
            }
        }
    }


}
