/*
 * A TextWatcher reformats after every edit, and setting separatorPositions limits the length and
 * reformats the current text at once. format strips the spaces, rebuilds the text with spaces at
 * the listed indices, and writes it back only when it differs.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet

/**
 * A number field shown in groups, e.g. an account number "1234 5678 9": [separatorPositions] holds
 * the formatted length and the indices where a space stands. [inputText] is the number without the
 * spaces.
 */
open class NumberFormatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : PlainInputEditText(context, attrs, defStyleAttr) {

    /**
     * True during write-back, so the watcher's nested afterTextChanged call returns at once.
     */
    private var formatting = false

    var separatorPositions: Pair<Int, List<Int>>? = null
        set(value) {
            field = value
            if (value != null) {
                // The limit counts spaces too, so first must be the formatted length: 11 for "1234
                // 5678 9".
                filters = arrayOf(InputFilter.LengthFilter(value.first))
            }
            text?.let { format(it) }
        }

    val inputText: String
        get() = text?.toString().orEmpty().replace(" ", "")

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) format(s)
            }
        })
    }

    /** Puts the spaces where [separatorPositions] wants them and nowhere else. */
    private fun format(s: Editable) {
        val positions = separatorPositions?.second ?: return
        if (formatting) return
        val digits = s.toString().replace(" ", "")
        val out = StringBuilder()
        for (c in digits) {
            // A space goes in only before a following digit: with [4, 9], "123456789" becomes
            // "1234 5678 9", and "1234" gets no trailing space.
            while (out.length in positions) out.append(' ')
            out.append(c)
        }
        val formatted = out.toString()
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}
