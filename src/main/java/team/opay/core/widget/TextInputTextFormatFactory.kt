/*
 * Each invoke reads the TextInputView's current editText and builds a new AmountEditTextFormatter
 * on it.
 */
package team.opay.core.widget

import androidx.appcompat.widget.AppCompatEditText
import unnamed.AmountEditTextFormatter
import unnamed.TextInputView

internal class TextInputTextFormatFactory(
    private val textInputView: TextInputView
) : Function0<AmountEditTextFormatter> {
    override fun invoke(): AmountEditTextFormatter {
        val editText: AppCompatEditText = textInputView.editText
        return AmountEditTextFormatter(editText)
    }
}
