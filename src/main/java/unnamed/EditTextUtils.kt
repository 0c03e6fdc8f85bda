package unnamed

import android.text.Editable
import android.widget.EditText

/** Static form of the EditText helpers in PaymentViewExt, for callers that name the holder. */
object EditTextUtils {
    /** Runs action with the new text after every change of the field. */
    @JvmStatic
    fun afterTextChanged(editText: EditText, action: (Editable?) -> Unit) = editText.afterTextChanged(action)
}
