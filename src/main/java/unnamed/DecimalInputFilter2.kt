package unnamed

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter2 : InputFilter {

    // A number with at most one decimal digit, a dot with at most one digit after it, or nothing
    val pattern: Pattern = Pattern.compile("""[0-9]+((\.[0-9]{0,1})?)||(\.[0-9]?)?""")

    /**
     * Rejects the edit by returning an empty replacement when the resulting text does not match;
     * null keeps the typed input.
     */
    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
    ): CharSequence? {
        dest?.run {
            // The text after this edit is applied is checked.
            val result = StringBuilder(this).replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "")
            val matcher = pattern.matcher(result)
            if (!matcher.matches()) return ""
        }
        return null
    }
}
