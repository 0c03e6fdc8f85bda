/*
 * Turns key codes from a soft KeyboardView into edits of the EditText held by obj. Any code other
 * than -10, -5 and -3 is inserted as a character at the cursor, and -10 does nothing; the
 * remaining listener callbacks are empty.
 */
package unnamed

import android.inputmethodservice.KeyboardView
import android.view.View

class KeyboardActionHandler(val obj: KeyboardBinder) : KeyboardView.OnKeyboardActionListener {
    override fun swipeLeft() {
    }

    override fun onPress(primaryCode: Int) {
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        val editable = obj.editText.text
        val selectionStart: Int = obj.editText.selectionStart
        if (primaryCode != -10) {
            // -5 deletes the character before the cursor, -3 hides the keyboard
            if (primaryCode != -5) {
                if (primaryCode != -3) {
                    // The code becomes one UTF-16 character: with text 12, cursor 2 and code 51,
                    // the text becomes 123.
                    val typed = primaryCode.toChar().toString()
                    if (typed.isNotEmpty()) {
                        editable.insert(selectionStart, typed)
                        return
                    }
                    return
                }
                obj.keyboardView.visibility = View.GONE
                return
            }
            // Backspace runs only with text present and the cursor past the start: text 123 with
            // cursor 3 becomes 12.
            if (editable != null && editable.isNotEmpty()) {
                if (selectionStart > 0) {
                    editable.delete(selectionStart - 1, selectionStart)
                }
            }
        }
    }

    override fun onText(text: CharSequence) {
    }

    override fun swipeUp() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun onRelease(primaryCode: Int) {
    }
}
