/*
 * A row view that inflates its item layout into itself and, when built from XML, applies a left
 * icon, main text, right icon, right text and the colours and sizes of both texts from styled
 * attributes. Afterwards callers change the same child views through the setters or the exposed
 * binding. The right icon and right text setters also make their views VISIBLE, and nothing in
 * this class hides them again.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import team.opay.pay.pakistan.databinding.LayoutAccountItemBinding
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.StyleableRes

class AccountItemLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: LayoutAccountItemBinding
        private set

    init {
        // Passing this view as the parent attaches the inflated views to this layout, so they
        // exist before any attribute below is applied to them.
        binding = LayoutAccountItemBinding.inflate(LayoutInflater.from(context), this)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.AccountItemLayout)
            // -1 means no icon was given, so only a real resource id replaces the left image.
            val leftIconId =
                typedArray.getResourceId(StyleableRes.AccountItemLayout_acl_leftIcon, -1)
            val text = typedArray.getString(StyleableRes.AccountItemLayout_acl_text)
            if (leftIconId != -1) {
                binding.accountIvIcon.setImageDrawable(AppCompatResources.getDrawable(context, leftIconId))
            }
            // The right icon goes through setRightIcon, so giving this attribute also makes the
            // right image visible; a drawable that resolves to null leaves it untouched.
            if (typedArray.hasValue(StyleableRes.AccountItemLayout_acl_rightIcon)) {
                val rightIconId =
                    typedArray.getResourceId(StyleableRes.AccountItemLayout_acl_rightIcon, -1)
                if (rightIconId != -1) {
                    AppCompatResources.getDrawable(context, rightIconId)?.let {
                        setRightIcon(it)
                    }
                }
            }
            if (typedArray.hasValue(StyleableRes.AccountItemLayout_acl_rightText)) {
                val rightText = typedArray.getString(StyleableRes.AccountItemLayout_acl_rightText)
                setRightText(rightText)
            }
            if (typedArray.hasValue(StyleableRes.AccountItemLayout_acl_leftColor)) {
                val leftColor = typedArray.getColor(
                    StyleableRes.AccountItemLayout_acl_leftColor,
                    ColorCompat.getColor(
                        context,
                        ColorRes.black_85
                    )
                )
                binding.accountTvText.setTextColor(leftColor)
            }
            if (typedArray.hasValue(StyleableRes.AccountItemLayout_acl_rightColor)) {
                val rightColor = typedArray.getColor(
                    StyleableRes.AccountItemLayout_acl_rightColor,
                    ColorCompat.getColor(
                        context,
                        ColorRes.pakistan_1DCE9F
                    )
                )
                binding.accountTvRight.setTextColor(rightColor)

            }
            // getDimension returns a size already converted to pixels from dp or sp, so it is
            // applied as COMPLEX_UNIT_PX to avoid scaling it twice. For example, 14sp at density 2
            // and font scale 1.0 arrives as 28 px and is drawn at 28 px.
            if (typedArray.hasValue(StyleableRes.AccountItemLayout_acl_leftSize)) {
                val leftSize = typedArray.getDimension(
                    StyleableRes.AccountItemLayout_acl_leftSize,
                    14f
                )
                binding.accountTvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize)
            }
            if (typedArray.hasValue(StyleableRes.AccountItemLayout_acl_rightSize)) {
                val rightSize = typedArray.getDimension(
                    StyleableRes.AccountItemLayout_acl_rightSize,
                    14f
                )
                binding.accountTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize)
            }
            // The main text is set even when the attribute is missing, so a null value here clears
            // the text the inflated layout held.
            setText(text)
            // Recycled only after every attribute has been read from it.
            typedArray.recycle()
        }
    }

    fun setLeftIcon(@DrawableRes id: Int) {
        binding.accountIvIcon.setImageResource(id)
    }

    fun setLeftIcon(drawable: Drawable) {
        binding.accountIvIcon.setImageDrawable(drawable)
    }

    fun setRightIcon(@DrawableRes id: Int) {
        binding.accountAivRight.visibility = VISIBLE
        binding.accountAivRight.setImageResource(id)
    }

    fun setRightIcon(drawable: Drawable) {
        binding.accountAivRight.visibility = VISIBLE
        binding.accountAivRight.setImageDrawable(drawable)
    }

    fun setRightText(@StringRes id: Int) {
        binding.accountTvRight.visibility = VISIBLE
        binding.accountTvRight.setText(id)
    }

    fun setRightText(text: String?) {
        binding.accountTvRight.visibility = VISIBLE
        binding.accountTvRight.text = text
    }

    fun setText(@StringRes id: Int) {
        binding.accountTvText.setText(id)
    }

    fun setText(text: String?) {
        binding.accountTvText.text = text
    }

}
