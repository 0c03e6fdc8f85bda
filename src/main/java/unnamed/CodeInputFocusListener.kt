/*
 * Forwards focus from a CodeInputField part to its editText. Mode 0 only redirects focus. Any
 * other mode also moves the cursor to the end, starts or cancels the owner's FocusRunnable, and
 * reports the change through updateFieldStates and onEditTextFocusChange.
 */
package unnamed

import android.view.View

import team.opay.pay.pakistan.widget.edittext.CodeInputField

internal class CodeInputFocusListener(val owner: CodeInputField, val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    owner.editText.requestFocus()
                }
            }

            else -> {
                if (hasFocus) {
                    owner.focusDisabled = false

                    owner.editText.requestFocus()

                    try {
                        owner.editText.setSelection(owner.editText.editableText.length)
                    } catch (exception: Exception) {
                    }

                    // The null check keeps repeated focus gains from starting a second
                    // FocusRunnable, which runs at once here; on focus loss, removeCallbacks drops
                    // any pending posts of it before the field is cleared.
                    if (owner.pendingRunnable == null) {
                        owner.pendingRunnable = FocusRunnable(owner)
                        owner.pendingRunnable!!.run()
                    }
                } else {
                    if (owner.pendingRunnable != null) {
                        owner.removeCallbacks(owner.pendingRunnable)
                    }

                    owner.pendingRunnable = null
                }

                owner.updateFieldStates(hasFocus)
                owner.onEditTextFocusChange?.invoke(hasFocus)
            }
        }
    }
}
