/*
 * When invoked as a no-argument function, hides a virtual keyboard view by setting it GONE.
 */
package team.opay.pay.pakistan.widget.keyboard

import android.view.View
import android.inputmethodservice.KeyboardView as VirtualKeyboardView

internal class HideKeyboardAction(private val keyboard: VirtualKeyboardView) : () -> Unit {

    override fun invoke() {
        keyboard.visibility = View.GONE
    }
}
