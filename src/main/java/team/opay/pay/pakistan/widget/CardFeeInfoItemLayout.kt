/*
 * A row that shows a title with either a formatted fee amount or a right-side icon, chosen in
 * setFeeInfo.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.math.BigDecimal
import team.opay.pay.pakistan.databinding.LayoutCardFeeItemBinding
import unnamed.ColorCompat
import unnamed.StringResources
import unnamed.dp
import unnamed.formatShortAmount
import unnamed.gone
import unnamed.visible

class CardFeeInfoItemLayout(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: LayoutCardFeeItemBinding

    init {
        setPadding(0, 6.dp, 0, 6.dp)
        binding = LayoutCardFeeItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setFeeInfo(value: BigDecimal, title: String) {

        binding.tvText.text = title
        // BigDecimal comparison ignores scale, so 0.00 counts as zero and shows the icon. Only
        // strictly positive fees show text, and negative values also take the icon branch.
        if (value > BigDecimal.ZERO) {

            binding.tvRight.text = context.getString(
                    StringResources.str_order_amount_unit, value.formatShortAmount())
            binding.tvRight.visible()
            binding.ivRight.gone()
        } else {

            //show right icon
            binding.tvRight.gone()
            binding.ivRight.visible()
        }
    }

    /**
     * Expects a colour resource id, not a colour value; the id is resolved against this view's
     * context.
     */
    fun setTextColor(colorId: Int) {
        binding.tvText.setTextColor(ColorCompat.getColor(context, colorId))
    }
}
