/*
 * Builds a labelled input field inside a ConstraintLayout: an edit field, an optional right icon,
 * an error or warning line, a description line and a clear button, all from an inflated binding
 * and set up from BaseInfoView XML attributes. The constructor inflates the binding, applies each
 * attribute in the order the TypedArray reports them, then wires the clear button and sets the
 * starting end padding. The public setters change the same child views later.
 * setRightIconVisiblity keeps the field's end padding in step with the icon. maxInputLength is
 * shared by setInputMaxLength and setFilters, so a length limit survives later filter changes.
 * hasError lets clearError skip work when no error or warning is showing.
 */
package team.opay.pay.pakistan.widget.edittext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import team.opay.pay.pakistan.databinding.LayoutBaseInfoViewBinding
import team.opay.pay.pakistan.kotlin.warningsImageSpan
import unnamed.ColorRes
import unnamed.DateFormatUtils
import unnamed.ClearButtonWatcher
import unnamed.StyleableRes
import unnamed.ViewClickUtils

class PkEdittextView : ConstraintLayout {
    /**
     * -1 means no limit has been set; setFilters only appends a LengthFilter when this is
     * positive.
     */
    private var maxInputLength = -1
    private var hasWarningIcon = true
    /**
     * Reading context in an initializer works because property initializers run after the
     * ConstraintLayout super constructor has stored it; the value is the default colour for XML
     * warning text unless waring_color replaces it.
     */
    private var warningColor: Int = ContextCompat.getColor(context, ColorRes.pakistan_color_dc0c48)

    lateinit var binding: LayoutBaseInfoViewBinding
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, 0) {
        context?.let {
            binding = LayoutBaseInfoViewBinding.inflate(LayoutInflater.from(context), this)
            // Attributes are handled in the order getIndex returns them, so an attribute that
            // depends on another sees only values applied before it; title and hint both write the
            // hint, and the later one wins.
            val xmlAttrs: TypedArray = context.obtainStyledAttributes(attrs, StyleableRes.BaseInfoView)
            xmlAttrs.indexCount.let { count ->
                for (i in 0 until count) {
                    val index = xmlAttrs.getIndex(i)
                    when {
                        index == StyleableRes.BaseInfoView_title || index == StyleableRes.BaseInfoView_hint -> {
                            binding.bivEdittext.hint = xmlAttrs.getString(index).orEmpty()
                        }

                        index == StyleableRes.BaseInfoView_padding_start -> {
                            // The value is read as dp and converted, so 16 becomes dpToPx(16)
                            // pixels of start padding.
                            val startPadding = xmlAttrs.getFloat(index, -1f)
                            val newPadding: Int = DateFormatUtils.dpToPx(context, startPadding)
                            binding.bivEdittext.setPaddingRelative(
                                newPadding,
                                binding.bivEdittext.paddingTop,
                                binding.bivEdittext.paddingRight,
                                binding.bivEdittext.paddingBottom
                            )
                        }

                        index == StyleableRes.BaseInfoView_right_icon -> {
                            // -1 marks a missing resource; setRightIcon also makes the icon
                            // visible and widens the end padding to 48dp.
                            val iconRes: Int = xmlAttrs.getResourceId(index, -1)
                            if (iconRes != -1) {
                                setRightIcon(iconRes)
                            }
                        }

                        index == StyleableRes.BaseInfoView_max_length -> {
                            val maxLength = xmlAttrs.getInt(index, -1)
                            // A non-positive length stops reading the remaining attributes
                            if (maxLength <= 0) return@let
                            setInputMaxLength(maxLength)
                        }
                        index == StyleableRes.BaseInfoView_max_lines -> {
                            // The default of 1 gives a single ellipsized line. setInputType
                            // assigns a whole new type, so if inputType is processed after
                            // max_lines the multi-line flag is lost.
                            setMaxLine(xmlAttrs.getInt(index, 1))
                        }
                        index == StyleableRes.BaseInfoView_et_text_size -> {
                            val textSize = xmlAttrs.getInt(index, -1)
                            binding.bivEdittext.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize.toFloat())
                        }
                        index == StyleableRes.BaseInfoView_if_can_edit -> {
                            val editable = xmlAttrs.getBoolean(index, true)
                            setEditable(editable)
                        }
                        index == StyleableRes.BaseInfoView_description -> {
                            val description: String = xmlAttrs.getString(index).orEmpty()
                            setDescription(description)
                        }
                        index == StyleableRes.BaseInfoView_inputType -> {
                            val mInputType = xmlAttrs.getInt(index, -1)
                            setInputType(mInputType)
                        }
                        index == StyleableRes.BaseInfoView_rightIcon_visiblity -> {
                            val visibility = xmlAttrs.getInt(index, 0)
                            setRightIconVisiblity(visibility)
                        }
                        index == StyleableRes.BaseInfoView_waring_color -> {
                            val wc: Int = xmlAttrs.getColor(
                                index,
                                warningColor
                            )
                            warningColor = wc
                        }
                        index == StyleableRes.BaseInfoView_waring_has_icon -> {
                            hasWarningIcon = xmlAttrs.getBoolean(index, true)
                        }
                        // This uses warningColor and hasWarningIcon as they stand when this index
                        // is reached. Unlike showError, it colours the text and leaves the edit
                        // field unselected.
                        index == StyleableRes.BaseInfoView_waring_text -> {
                            val waringText: String = xmlAttrs.getString(index).orEmpty()
                            if (waringText.isNotEmpty()) {
                                hasError = true
                                val b = SpannableStringBuilder(
                                    waringText
                                )
                                // Inserting the image span at position 0 puts the warning icon
                                // before the message text.
                                if (hasWarningIcon) b.insert(
                                    0,
                                    warningsImageSpan
                                )
                                binding.bivTvError.visibility = View.VISIBLE
                                binding.bivTvError.text = b
                                binding.bivTvError.setTextColor(warningColor)
                                binding.bivEdittext.isSelected = false
                            }
                        }
                    }
                }
                xmlAttrs.recycle()
            }
            // Excluding this layout from the parent's state save and restore stops the child
            // EditText from getting its text back after recreation. Every instance uses the same
            // child ids from one layout, so their saved states could otherwise overwrite each
            // other.
            isSaveFromParentEnabled = false
            binding.bivEdittext.addTextChangedListener(ClearButtonWatcher(this))
            binding.bivEdittext.isLongClickable = false
            // With no right icon the field gets a 2dp end margin; setRightIconVisiblity switches
            // between this and 48dp as the icon appears or disappears.
            if (binding.bivAivIconRight.visibility == View.GONE) {
                setEndPadding(DateFormatUtils.dpToPx(this.context, 2f))
            }

            ViewClickUtils.onSafeClick(binding.ivClean) {
                // This clears only the text and does not go through setViewText, so an error that
                // is showing stays visible.
                binding.bivEdittext.setText("")
            }
        }
    }

    /**
     * Codes: 0 hides the icon (GONE), 2 keeps its space but hides it (INVISIBLE), 1 and any other
     * value show it. The padding is only changed on a change of state, so a repeat call leaves it
     * alone: from GONE, a call with 1 sets 48dp of end padding, and a second call with 1 changes
     * nothing.
     */
    fun setRightIconVisiblity(visibility: Int) {
        when (visibility) {
            1, 2 -> {
                if (binding.bivAivIconRight.visibility == View.GONE) {
                    setEndPadding(DateFormatUtils.dpToPx(context, 48f))
                }
            }
            0 -> {
                if (binding.bivAivIconRight.visibility == View.VISIBLE) {
                    setEndPadding(DateFormatUtils.dpToPx(context, 2f))
                }
            }
        }
        binding.bivAivIconRight.visibility = when (visibility) {
            0 -> View.GONE
            2 -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * Codes: 0 is digits, 1 is email-style text without suggestions, 2 is password text, 3 is a
     * decimal number. Any other value, including the XML default of -1, gives plain text without
     * suggestions.
     */
    private fun setInputType(i: Int) {
        when (i) {
            0 -> binding.bivEdittext.inputType = InputType.TYPE_CLASS_NUMBER
            1 -> binding.bivEdittext.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            2 -> binding.bivEdittext.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            3 -> binding.bivEdittext.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> binding.bivEdittext.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    /**
     * The multi-line flag is ORed into the current type, so the class and variation already set by
     * setInputType stay in place.
     */
    fun enableMultiLine() {
        val type: Int = binding.bivEdittext.inputType
        if (type == 0) {
            binding.bivEdittext.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            binding.bivEdittext.inputType =
                type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }

    private var hasError = false
    fun clearError() {
        // Returns early when nothing is showing, so repeated calls don't touch the views.
        if (!hasError) return
        hasError = false
        binding.bivTvError.visibility = View.GONE
        binding.bivEdittext.isSelected = false
    }

    fun setEditable(editable: Boolean) {
        binding.bivEdittext.isEnabled = editable
    }

    /**
     * No icon span is added and the text colour is not set, so the message keeps the TextView's
     * current colour, which is warningColor if XML warning text was shown earlier. Selecting the
     * edit field marks the error state, and clearError undoes this.
     */
    fun showError(errorStr: String) {
        hasError = true
        val builder = SpannableStringBuilder(errorStr)
        binding.bivTvError.visibility = View.VISIBLE
        binding.bivTvError.text = builder
        binding.bivEdittext.isSelected = true
    }


    fun setEndPadding(endPadding: Int) {
        // Only the end padding changes; the top and bottom are copied from the current values.
        val newPadding: Int = endPadding
        binding.bivEdittext.setPaddingRelative(
            binding.bivEdittext.paddingLeft,
            binding.bivEdittext.paddingTop,
            newPadding,
            binding.bivEdittext.paddingBottom
        )
    }

    val editView: EditText
        get() = binding.bivEdittext

    /**
     * Returns the text exactly as typed, spaces included; viewText below removes them.
     */
    fun getEditViewText(): String {
        return binding.bivEdittext.text.toString()
    }

    val viewText: String
        get() = binding.bivEdittext.realText

    // While the field is disabled, swallow touches except those near the right icon
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // Enabled fields go straight to the default handling; the interception below applies
            // only while the field is disabled.
            if (!binding.bivEdittext.isEnabled) {
                // With no clickable icon, every event is intercepted, so no child gets the touch.
                if (!binding.bivAivIconRight.isClickable) {
                    return true
                } else {
                    return when (ev.actionMasked) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                            val coordinateX: Float = ev.x
                            val coordinateY: Float = ev.y
                            // The icon's bounds grow by 10 pixels on each side. For example, with
                            // left 300 and right 348, an x from 290 to 358 passes; if y is also
                            // within range, the event goes to the default handling and can reach
                            // the icon. Any other down, up or move event, and every other action,
                            // is intercepted.
                            if (coordinateX >= (binding.bivAivIconRight.left - 10) &&
                                coordinateX <= (binding.bivAivIconRight.right + 10) &&
                                coordinateY >= (binding.bivAivIconRight.top - 10) &&
                                coordinateY <= (binding.bivAivIconRight.bottom + 10)
                            ) {
                                super.onInterceptTouchEvent(ev)
                            } else true
                        }
                        else -> true
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setDescription(resourceId: Int) {
        // The string resource is resolved and passed to the CharSequence overload.
        setDescription(resources.getString(resourceId))
    }

    fun setDescription(description: CharSequence?) {
        // The description line is shown even for null or empty text, so an empty XML description
        // still makes it visible.
        binding.bivTvDesc.visibility = View.VISIBLE
        binding.bivTvDesc.text = (description)
    }

    fun setFilters(filters: Array<InputFilter>) {
        var filters = filters
        // The caller's own LengthFilter takes precedence. With maxInputLength 11 and filters
        // [AllCaps], the result is [AllCaps, LengthFilter(11)]; if the caller passed a
        // LengthFilter, no second one is added.
        if (maxInputLength > 0) {
            var lengthFilterIndex = -1
            for ((index, filter) in filters.withIndex()) {
                if (filter is InputFilter.LengthFilter) {
                    lengthFilterIndex = index
                }
            }
            if (lengthFilterIndex < 0) {
                filters = arrayOf(*filters, InputFilter.LengthFilter(maxInputLength))
            }
        }
        binding.bivEdittext.setFilters(filters)
    }

    /**
     * This replaces every existing filter with a single LengthFilter, so call it before
     * setFilters. The stored length lets later setFilters calls put the limit back.
     */
    fun setInputMaxLength(maxLength: Int) {
        maxInputLength = maxLength
        binding.bivEdittext.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    maxLength
                )
            )
        )
    }

    fun setMaxLine(maxLine: Int) {
        // A zero or negative value allows unlimited lines through the multi-line flag, and leaves
        // maxLines and ellipsizing unchanged.
        if (maxLine <= 0) {
            enableMultiLine()
            return
        }
        binding.bivEdittext.maxLines = maxLine
        binding.bivEdittext.ellipsize = TextUtils.TruncateAt.END
        // A value of 1 stays a single ellipsized line; only values above 1 also need the
        // multi-line flag so the text can wrap.
        if (maxLine > 1) {
            enableMultiLine()
        }
    }

    fun setRightClickable(clickable: Boolean) {
        binding.bivAivIconRight.isEnabled = clickable
    }

    fun setTitle(title: String) {}

    fun setViewText(text: String) {
        // Setting text from code also hides any error or warning through clearError.
        binding.bivEdittext.setText(text)
        clearError()
    }

    fun setRightIcon(icon: Int) {
        // A resource that resolves to no drawable is ignored, and the icon's state is left
        // unchanged.
        val image: Drawable? = ContextCompat.getDrawable(context, icon)
        image?.let { setRightIcon(it) }
    }

    fun setRightIcon(image: Drawable) {
        // Calling this with 1 first makes the icon visible and, if it was GONE, sets the 48dp end
        // padding.
        setRightIconVisiblity(1)
        binding.bivAivIconRight.setImageDrawable(image)
    }

    fun setRightIconClickListener(l: View.OnClickListener) {
        // The listener is not registered when no drawable is set yet, so setRightIcon must be
        // called first; the lambda overload below has the same rule.
        if (binding.bivAivIconRight.drawable == null) return
        ViewClickUtils.setSafeClickListener(binding.bivAivIconRight) { l.onClick(it) }
    }

    fun setRightIconClickListener(click: (View) -> Unit) {
        if (binding.bivAivIconRight.drawable == null) return
        ViewClickUtils.onSafeClick(binding.bivAivIconRight, click)
    }
}
