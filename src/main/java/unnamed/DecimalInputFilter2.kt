package unnamed

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter2 : InputFilter {

    // A number with at most one decimal digit, a lone dot, or nothing
    val pattern: Pattern = Pattern.compile("""[0-9]+((\.[0-9]{0,1})?)||(\.)?""")

    /**
     * Rejects the edit by returning an empty replacement when the current text does not match;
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
            // Only the existing text is checked, not the text after this edit is applied.
            val matcher = pattern.matcher(dest)
            if (!matcher.matches()) return ""
        }
        return null
    }
}
