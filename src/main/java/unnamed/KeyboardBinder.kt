package unnamed

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.widget.EditText
import team.opay.pay.pakistan.R

/**
 * Joins an on-screen number keyboard to a text field: its keys edit the field (KeyboardActionHandler)
 * and the system soft keyboard stays hidden for it.
 */
class KeyboardBinder(val keyboardView: KeyboardView, val editText: EditText) {
    init {
        editText.showSoftInputOnFocus = false
        keyboardView.keyboard = Keyboard(keyboardView.context, R.xml.pakistan_number_keyboard)
        keyboardView.setOnKeyboardActionListener(KeyboardActionHandler(this))
    }
}
