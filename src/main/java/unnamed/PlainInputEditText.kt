/*
 * Subclasses AppCompatEditText with the three usual constructors, defaulting to the editTextStyle
 * attribute, and changes only how the context menu's paste is handled.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The plain text field of an info row: what is pasted into it comes in as plain text, without styling. */
open class PlainInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Paste is rerouted to pasteAsPlainText; every other id passes through unchanged.
     */
    override fun onTextContextMenuItem(id: Int): Boolean =
        super.onTextContextMenuItem(if (id == android.R.id.paste) android.R.id.pasteAsPlainText else id)
}
