/*
 * Limits typed input to digits and dots, rejects a second dot, caps the value at 1,000,000, and
 * blocks typing past the second decimal place at the cursor. Android calls filter with the
 * inserted source and the existing text. Returning "" rejects the insertion, returning source
 * accepts it, and returning the replaced dest span keeps the old text.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {
    private val maxValue = 1000000.0
    private val maxDecimalDigits = 2
    var pattern: Pattern = Pattern.compile("([0-9]|\\.)*")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val deletedValue = source.toString()
        val previousValue = dest.toString()

        // An empty source is a deletion, and returning "" lets it through.
        if (TextUtils.isEmpty(deletedValue)) return ""

        val matcher = pattern.matcher(source)

        when {
            previousValue.contains(".") -> {
                when {
                    !matcher.matches() -> return ""
                    "." == source -> return ""
                    // The cursor position minus the dot's index: in "1.23" with the cursor at the
                    // end (dend 4), 4 - 1 = 3 exceeds 2, so the old span is kept.
                    dend - previousValue.indexOf(".") > maxDecimalDigits -> return dest.subSequence(
                        dstart,
                        dend
                    )
                }
            }

            !matcher.matches() -> return ""
            "." == source && (dend + 2) < previousValue.length -> return ""
            "." == source && previousValue.isEmpty() -> return ""
        }

        // Splices the insertion into the current text, so the check sees the resulting value.
        val totalNumberStr =
            previousValue.substring(0, dstart) + deletedValue + previousValue.substring(dend)

        // The whole resulting value is checked: typing 1 after "100000" gives 1000001, which
        // exceeds 1000000 and is refused.
        return if (totalNumberStr.isNumeric()) {
            if (totalNumberStr.toDouble() > maxValue) dest.subSequence(dstart, dend)
            else source
        } else {
            ""
        }
    }

}
