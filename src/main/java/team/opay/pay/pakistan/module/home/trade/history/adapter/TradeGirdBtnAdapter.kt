/*
 * Binds PaymentErrorButton items to MaterialButtons, filling at most the last one with colour, and
 * forwards each tap to onButtonClickListener.
 */
package team.opay.pay.pakistan.module.home.trade.history.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorButton
import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.ViewClickUtils
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.setTextColorFromRes

class TradeGirdBtnAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_trade_gird_btn_item) {

    /**
     * Read at click time, so it may be set after binding; while it is null, taps do nothing.
     */
    var onButtonClickListener: ((PaymentErrorButton) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as PaymentErrorButton
        val view = holder.getView<MaterialButton>(ViewIds3.btn)
        view.text = bean.name ?: ""
        var colorRes: Int
        // Only the last item is filled, unless its operate is BACK_TO_HOME: with three buttons,
        // position 2 gets the coloured background and white text, and positions 0 and 1 get the
        // reverse.
        if (holder.bindingAdapterPosition == data.size - 1 && bean.operate != "BACK_TO_HOME" ) {
            ViewUtils.setBackgroundColorFromRes(view, ColorRes.pakistan_color_1dcf9f)
            colorRes = ColorRes.white
        } else {
            ViewUtils.setBackgroundColorFromRes(view, ColorRes.white)
            colorRes = ColorRes.pakistan_color_1dcf9f
        }
        view.setTextColorFromRes( colorRes)

        ViewClickUtils.setClick(view) { onButtonClickListener?.invoke(bean) }
    }
}
