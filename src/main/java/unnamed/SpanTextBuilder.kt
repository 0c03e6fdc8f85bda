/*
 * Holds one SpannableStringBuilder that setText replaces and append extends; every styling call
 * funnels into span(). Order matters: style a part only after the text containing it is in place,
 * because a part appended later is not found, and setText throws away every span set before it.
 * build() and text return the live builder, not a copy.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Builds styled text: the text is set or appended, then a colour, size or bold style is put on the
 * first occurrence of a part of it (nothing happens when the part is absent).
 */
class SpanTextBuilder {
    /**
     * The setter is private, so only setText replaces the builder.
     */
    var spannable: SpannableStringBuilder? = SpannableStringBuilder()
        private set

    val text: CharSequence
        get() = spannable ?: ""

    fun setText(text: CharSequence?) {
        // A null text becomes an empty builder, so later appends and styling still work.
        spannable = SpannableStringBuilder(text ?: "")
    }

    fun setContent(text: CharSequence?) = setText(text)

    fun append(text: CharSequence?) {
        // Appends to the same builder, so spans already set keep their positions; a null text
        // appends nothing.
        spannable?.append(text ?: "")
    }

    private fun span(what: Any, part: String?) {
        val sb = spannable ?: return
        if (part.isNullOrEmpty()) return
        // indexOf finds only the first match. For part "5" in "5 of 15", the span covers index 0
        // to 1 and the "5" inside "15" stays plain.
        val start = sb.indexOf(part)
        if (start < 0) return
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the part outside the
        // span.
        sb.setSpan(what, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * color is a packed ARGB colour int, not a colour resource id.
     */
    fun setColor(color: Int, part: String?) = span(ForegroundColorSpan(color), part)

    /**
     * textColor, setColorSpan and highlight all do exactly what setColor does.
     */
    fun textColor(color: Int, part: String?) = setColor(color, part)

    fun setColorSpan(color: Int, part: String?) = setColor(color, part)

    fun highlight(color: Int, part: String?) = setColor(color, part)

    /** Text size in pixels. */
    fun setTextSize(sizePx: Int, part: String?) = span(AbsoluteSizeSpan(sizePx), part)

    fun textSize(sizePx: Int, part: String?) = setTextSize(sizePx, part)

    /**
     * Each call creates a new StyleSpan, so bolding the same part twice adds a second span on the
     * same range.
     */
    fun setBold(part: String?) = span(StyleSpan(Typeface.BOLD), part)

    fun bold(part: String?) = setBold(part)

    fun emphasize(part: String?) = setBold(part)

    fun build(): CharSequence = text
}
