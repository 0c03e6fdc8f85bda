/*
 * Edit text whose getText never returns null and whose setSelection calls do nothing while the
 * text is empty.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import com.google.android.material.textfield.TextInputEditText

class SafeTextInputEditText(context: Context) : TextInputEditText(
    context
) {
    override fun getText(): Editable {
        // When the text is null, each call returns a new empty builder that is not attached to the
        // view.
        return super.getText() ?: return SpannableStringBuilder("")
    }

    override fun setSelection(index: Int) {
        val length = text.length
        if (length == 0) {
            return
        }
        Selection.setSelection(text, index)
    }

    override fun setSelection(start: Int, stop: Int) {
        val length = text.length
        if (length == 0) {
            return
        }
        Selection.setSelection(text, start, stop)
    }
}
