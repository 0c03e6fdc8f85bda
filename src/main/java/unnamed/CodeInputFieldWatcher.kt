package unnamed

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import team.opay.pay.pakistan.widget.edittext.CodeInputField
import team.opay.pay.pakistan.widget.edittext.PasswordTransformation

/**
 * Responsible for updating the [fieldViews]
 * when [CodeInputField] text changes.
 */
class CodeInputFieldWatcher(val inputField: CodeInputField) : TextWatcher {

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(inputTextEditable: Editable) {
        var s = inputTextEditable
        // if there are more characters input then number of field limit them.
        if (s.length > inputField.fieldCount) {
            // Deleting here calls this watcher again with the trimmed text; that second pass finds
            // no excess.
            s.delete(inputField.fieldCount, s.length)
        }

        for (index in 0 until inputField.fieldCount) {
            val fieldTextView = inputField.fieldViews[index]
            // if number of characters is larger than current field
            if (s.length > index) {
                // and the new character is different than previous update the field
                if (inputField.currentShownCode.length <= index || inputField.currentShownCode[index] != s[index]) {

                    // as we are changing the text make the previous character disappear
                    val prevField = inputField.fieldViews.getOrNull(index - 1)
                    // Strips the spans from the previous field's text only when that field shows
                    // through PasswordTransformation.
                    if (prevField != null && prevField.transformationMethod is PasswordTransformation) {
                        val currentValue = prevField.transformationMethod as PasswordTransformation
                        val currentString = prevField.text
                        if (currentString is Spannable) {
                            PasswordTransformation.removeAll(currentString)
                        }
                    }
                    // Only the shown character is uppercased; s keeps its case, so typing "a"
                    // shows "A" while currentShownCode holds "a".
                    val inputText = if (inputField.accountInputType)
                        s[index].toString().uppercase() else
                        s[index].toString()
                    fieldTextView.text = inputText
                }
            } else {
                // if number of characters is same or less than current field
                // clear the field as it has been deleted
                if (fieldTextView.text!!.isNotEmpty()) {
                    fieldTextView.text = ""
                }
            }
        }
        // keep the code value updated so that we can use it for further comparison
        inputField.currentShownCode = s.toString()
        // Runs after currentShownCode is updated, so the state refresh and onCodeEdited follow the
        // new text.
        inputField.updateFieldStates(true)
        inputField.onCodeEdited?.invoke()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //no-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Focus is re-enabled here only when the code is complete and the change removed more
        // characters than it added.
        if (inputField.isCodeComplete()) {
            // characters were removed, so focus changes are allowed again
            if(inputField.focusDisabled && before > count) {
                inputField.focusDisabled = false
            }
        }
    }
}
