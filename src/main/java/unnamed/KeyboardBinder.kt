/*
 * All the wiring happens once in init. The field keeps its focus and caret while the system IME
 * stays down, and key presses go through KeyboardActionHandler, which gets this binder to reach
 * both views.
 */
package unnamed

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import team.opay.pay.pakistan.R

/**
 * Joins an on-screen number keyboard to a text field: its keys edit the field (KeyboardActionHandler)
 * and the system soft keyboard stays hidden for it; a tap on the field (CodeInputField hands the taps on its boxes to
 * its hidden field) shows the keyboard again.
 */
class KeyboardBinder(val keyboardView: KeyboardView, val editText: EditText) {
    init {
        // Focus no longer raises the system keyboard, but the caret and selection still work.
        editText.showSoftInputOnFocus = false
        keyboardView.keyboard = Keyboard(keyboardView.context, R.xml.pakistan_number_keyboard)
        keyboardView.setOnKeyboardActionListener(KeyboardActionHandler(this))
        // A tap on the field shows the keyboard again after Done hid it: the tap that focuses the field, or one on it
        // while it has the focus.
        editText.viewTreeObserver.addOnGlobalFocusChangeListener { _, focused ->
            if (focused === editText) keyboardView.visibility = View.VISIBLE
        }
        // Also makes the field clickable, and replaces any click listener set on it before.
        editText.setOnClickListener { keyboardView.visibility = View.VISIBLE }
    }
}
