/*
 * A form row made of a title text and an editable field, configured from XML attributes or from
 * code. The constructor inflates the binding into this layout, then walks the styled attributes in
 * the order they appear. Each attribute goes to a setter that changes the field's text, input
 * type, line count, enabled state or length filters. The stored inputMaxLength ties
 * setInputMaxLength to setFilters, so a length limit set once is re-added to later filter arrays.
 * Setters that assign inputType outright replace flags set earlier, so the order in which
 * attributes are handled matters.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Arrays

import team.opay.pay.pakistan.databinding.LayoutUserinfoItemBinding

import unnamed.StyleableRes

class UserInfoItemLayout : ConstraintLayout {
    /**
     * -1 means no limit is known, and setFilters then passes arrays through unchanged.
     */
    private var inputMaxLength = -1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            binding = LayoutUserinfoItemBinding.inflate(LayoutInflater.from(context), this)
            if (null != attrs) {
                val a = context.obtainStyledAttributes(
                    attrs, StyleableRes.BaseInfoView
                )
                for (i in 0 until a.indexCount) {
                    val attr = a.getIndex(i)
                    // The title and hint attributes both set the same title text, so when both are
                    // present, the one handled last wins.
                    if (attr == StyleableRes.BaseInfoView_title || attr == StyleableRes.BaseInfoView_hint) {
                        setTitle(a.getString(attr) ?: "")
                    } else if (attr == StyleableRes.BaseInfoView_max_length) {
                        val maxLength = a.getInt(attr, -1)
                        if (maxLength <= 0) {
                            return
                        }
                        setInputMaxLength(maxLength)
                    } else if (attr == StyleableRes.BaseInfoView_max_lines) {
                        setMaxLine(a.getInt(attr, 1))
                    } else if (attr == StyleableRes.BaseInfoView_if_can_edit) {
                        setEditable(a.getBoolean(attr, true))
                    } else if (attr == StyleableRes.BaseInfoView_inputType) {
                        // A missing value reads as -1 and falls to the plain-text branch of
                        // setInputType.
                        setInputType(a.getInt(attr, -1))
                    }
                }
                a.recycle()
            }
        }
    }

    // Maps the inputType attribute value to the edit field's input type
    private fun setInputType(type: Int) {
        val editText : TextView
        val inputType : Int
        // 0 gives a numeric field, 1 an email field, 2 a password field, and any other value plain
        // text with suggestions off. The password case leaves suggestions on.
        when (type) {
            0 -> {
                editText = binding.etRight
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            1 -> {
                editText = binding.etRight
                // Text class with the email variation.
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            2 -> {
                editText = binding.etRight
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            else -> {
                editText = binding.etRight
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }
        // This replaces the whole input type, so a multi-line flag added earlier by setMaxLine is
        // lost if inputType is handled after max_lines.
        editText.inputType = inputType
    }

    /**
     * Zero or below only allows multiple lines and keeps the current maxLines. 1 limits the field
     * to one line with an ellipsis at the end. 2 or more sets that limit and also allows
     * multi-line input.
     */
    private fun setMaxLine(i: Int) {
        if (i <= 0) {
            addMultiLineFlag()
            return
        }
        binding.etRight.maxLines = i
        binding.etRight.ellipsize = TextUtils.TruncateAt.END
        if (i > 1) {
            addMultiLineFlag()
        }
    }

    lateinit var binding: LayoutUserinfoItemBinding
    /**
     * ORs the multi-line flag into the current type. For example, TYPE_CLASS_TEXT (1) becomes
     * 0x20001, and TYPE_NULL becomes the bare flag 0x20000.
     */
    fun addMultiLineFlag() {
        val input = binding.etRight.inputType
        if (input == InputType.TYPE_NULL) {
            binding.etRight.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            binding.etRight.inputType = input or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }

    fun setEditable(enable: Boolean) {
        binding.etRight.isEnabled = enable
    }

    val editView: EditText?
        get() = null

    val editViewText: String
        get() = binding.etRight?.text.toString()

    fun getViewText(): String {
        return binding.etRight.text.toString()
    }

    /**
     * When a limit is stored and the caller's array holds no LengthFilter, the array is extended
     * by one slot ending in LengthFilter(inputMaxLength). For example, two filters with a limit of
     * 11 become three, the last being LengthFilter(11). A LengthFilter the caller already supplied
     * is kept as is.
     */
    fun setFilters(filters: Array<InputFilter?>) {
        var filter = filters
        if (inputMaxLength > 0) {
            var index = -1
            var i = 0
            for (f in filter) {
                if (f is LengthFilter) {
                    index = i
                }
                i++
            }
            // Append a length filter when none was supplied
            if (index < 0) {
                // copyOf returns a new, longer array, so the caller's array is not changed, and
                // the added slot starts null until the next line fills it.
                filter = Arrays.copyOf(filter, filter.size + 1)
                filter[filter.size - 1] = LengthFilter(inputMaxLength)
            }
        }
        binding.etRight.filters = filter
    }

    /**
     * Replaces any filters already on the field with a single length filter, and stores the limit
     * so that later setFilters calls keep it.
     */
    fun setInputMaxLength(inputMaxLength: Int) {
        this.inputMaxLength = inputMaxLength
        binding.etRight.filters = arrayOf<InputFilter?>(LengthFilter(inputMaxLength))
    }

    fun setTitle(title: String) {
        binding.tvText.text = title
    }

    fun setViewText(text: String) {
        binding.etRight.setText(text)
    }
}
