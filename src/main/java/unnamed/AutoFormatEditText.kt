/*
 * Reads back the plain amount from an edit text whose shown text a formatter decorates.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import team.opay.core.widget.AutoFormatTextFormatFactory

/** An amount field; [inputText] is the amount without the marks its formatting adds. */
open class AutoFormatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The formatter is built on the first read of inputText, not in the constructor, so the
     * factory gets a fully constructed view.
     */
    private val textFormat by lazy(AutoFormatTextFormatFactory(this))

    val inputText: String
        get() = textFormat.cleanText
}
