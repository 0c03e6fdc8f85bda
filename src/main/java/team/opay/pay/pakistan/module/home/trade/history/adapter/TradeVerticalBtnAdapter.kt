/*
 * Shows a vertical column of buttons, one per error-button bean, and forwards taps to a listener
 * set by the caller. Only the last button can be drawn filled green, and only when its operation
 * is not "BACK_TO_HOME"; every other button is white with green text. The listener is read at tap
 * time, so it can be assigned after binding.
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

class TradeVerticalBtnAdapter :
    BaseQuickAdapter<PaymentErrorButton, BaseViewHolder>(LayoutIds.pakistan_trade_vertical_btn_item) {

    //点击监听 暴露给外部
    var onButtonClick: ((PaymentErrorButton) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PaymentErrorButton) {
        val mData = item
        //判断 是否为底部按钮 不是则设置为白底
        when {
            else -> {

                val btn = holder.getView<MaterialButton>(ViewIds3.btn)
                btn.text = mData.name.orEmpty()
                // With three buttons, positions 0 and 1 get a white background with green text.
                // Position 2 gets a green background with white text, unless its operate is
                // "BACK_TO_HOME", in which case it stays white.
                if (holder.bindingAdapterPosition == data.size - 1 && mData.operate != "BACK_TO_HOME") {
                    ViewUtils.setBackgroundColorRes(
                        btn,
                        ColorRes.pakistan_color_1dcf9f
                    )
                    btn.setTextColorFromRes(ColorRes.white)
                } else {
                    ViewUtils.setBackgroundColorRes(
                        btn,
                        ColorRes.white
                    )
                    btn.setTextColorFromRes(ColorRes.pakistan_color_1dcf9f)
                }


                //当前按钮点击监听
                ViewClickUtils.setClick(btn) {
                    // Passes the tapped row's bean to the listener; when no listener is set, the
                    // tap is ignored.
                    onButtonClick?.let { it(mData) }
                }
            }

        }
    }
}
