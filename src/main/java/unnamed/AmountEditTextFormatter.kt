/*
 * Reads the amount typed into the wrapped edit text, removing each match of formatMark (treated as
 * a regular expression) and one trailing decimal point.
 */
package unnamed

import androidx.appcompat.widget.AppCompatEditText
import java.text.DecimalFormat

class AmountEditTextFormatter(@JvmField val editText: AppCompatEditText) {
    @JvmField
    var formatMark = ""

    init {
        DecimalFormat("#,###.##")
    }

    val cleanText: String
        get() {
            var text = editText.text.toString()
            text = formatMark.toRegex().replace(text, "")
            // Only a single trailing dot is dropped, so "12." becomes "12" while "12.5" stays
            // unchanged.
            if (text.isNotEmpty() && text.last() == '.') {
                text = text.substring(0, text.length - 1)
            }
            return text
        }

}
