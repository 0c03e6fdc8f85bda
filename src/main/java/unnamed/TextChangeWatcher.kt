/*
 * Only afterTextChanged reports, and the other two callbacks do nothing, so the listener sees each
 * finished edit once.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/** Hands the text to [listener] after every change. */
class TextChangeWatcher(private val listener: (currentText: String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable arrives as an empty string.
        listener(s?.toString() ?: "")
    }
}
