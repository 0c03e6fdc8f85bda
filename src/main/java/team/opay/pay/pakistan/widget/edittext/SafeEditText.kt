/*
 * EditText that never hands back null text, offers the text with spaces removed, ignores selection
 * requests on empty text or out of range, and always reports suggestions as off.
 */
package team.opay.pay.pakistan.widget.edittext

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import team.opay.pay.pakistan.widget.SupportEditText

class SafeEditText constructor(context: Context, attrs: AttributeSet?) : SupportEditText(context, attrs) {

    val realText: String
        get() = super.getText()?.toString()?.replace(" ", "") ?: ""

    public override fun getText(): Editable {
        // A null result from the superclass becomes an empty builder, so callers such as realText
        // and setSelection can read it directly.
        val editable = super.getText()
            return editable ?: SpannableStringBuilder("")
    }

    override fun setSelection(index: Int) {
        if (text.isEmpty()) return
        // If an index falls beyond the text length, the exception is caught and the selection
        // stays as it was.
        try {
            Selection.setSelection(text, index)

        } catch (e: IndexOutOfBoundsException) {
        }
    }

    override fun setSelection(start: Int, stop: Int) {
        if (text.isEmpty()) return
        try {
            Selection.setSelection(text, start, stop)

        } catch (e: IndexOutOfBoundsException) {
        }
    }

    override fun isSuggestionsEnabled(): Boolean {
        return false
    }
}
