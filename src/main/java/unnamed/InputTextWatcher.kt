/*
 * Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/** Typing into the field takes away an error it shows, when the field is set to remove errors so. */
class InputTextWatcher(private val owner: BaseTextInputLayout<*>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Both checks must hold. Testing hasError first skips clearError on keystrokes when no
        // error is shown.
        if (owner.hasError && owner.needRemoveError) {
            owner.clearError()
        }
    }
}
