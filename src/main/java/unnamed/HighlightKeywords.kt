/*
 * Adds an optional underline pass on top of the colour and bold spans from the five-argument
 * highlightKeywords.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

/**
 * Colours the first occurrence of each keyword (see highlightKeywords in FormatUtilsKt), bold when
 * isBold, and underlines it when underLine. Matching is case-sensitive.
 */
fun String.highlightKeywords(
    keywords: List<String>,
    @ColorInt color: Int,
    underLine: Boolean = false,
    isBold: Boolean = false
): SpannableString {
    val ss = highlightKeywords(this, keywords, color, isBold, false)
    if (underLine) {
        keywords.forEach {
            // Blank keywords are skipped, and indexOf finds only the first occurrence. In "Pay
            // now", the keyword "now" is underlined from 4 to 7.
            val index = if (it.isBlank()) -1 else indexOf(it)
            if (index > -1) ss.setSpan(UnderlineSpan(), index, index + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return ss
}
