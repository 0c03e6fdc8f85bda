/*
 * Click handler that toggles a save flag on a payment method and swaps the radio icon to match the
 * new state.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class RadioClickListener(
    private val bean: PaymentMethodBean, private val imageView: AppCompatImageView,

    // 是否是 非卡卡支付
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 toggles bean.permitSave, and any other mode toggles bean.inputNewCard.permitSave.
        // In both, a flag of 1 becomes 0 and shows the off icon, while any other value becomes 1
        // and shows the on icon.
        when (mode) {
            0 -> {
                // 0 是非卡卡支付的点击，
                imageView.setImageResource(
                    if (bean.permitSave == 1) {
                        bean.permitSave = 0
                        R.drawable.pakistan_ic_radio_off
                    } else {
                        bean.permitSave = 1
                        R.drawable.pakistan_ic_radio_on
                    }
                )
            }

            else -> {
                // 1 是 是卡卡支付的点击，
                // 卡卡支付
                val isSelected = bean.inputNewCard?.permitSave == 1

                // When inputNewCard is null, isSelected is false and the assignment is skipped,
                // yet the on icon is still shown.
                imageView.setImageResource(
                    if (isSelected) {
                        bean.inputNewCard?.permitSave = 0
                        R.drawable.pakistan_ic_radio_off
                    } else {
                        bean.inputNewCard?.permitSave = 1
                        R.drawable.pakistan_ic_radio_on
                    }
                )
            }
        }
    }

}
