package unnamed

import android.inputmethodservice.KeyboardView
import android.widget.EditText

/**
 * Joins an on-screen number keyboard to a text field: its keys edit the field (KeyboardActionHandler)
 * and the system soft keyboard stays hidden for it.
 */
class KeyboardBinder(val keyboardView: KeyboardView, val editText: EditText) {
    init {
        editText.showSoftInputOnFocus = false
        keyboardView.setOnKeyboardActionListener(KeyboardActionHandler(this))
    }
}
