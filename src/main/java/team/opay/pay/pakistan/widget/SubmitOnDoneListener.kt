/*
 * This is a function on IME action ids. On Done it clicks the button if the button is enabled, and
 * it returns whether a click listener actually ran.
 */
package team.opay.pay.pakistan.widget

import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class SubmitOnDoneListener(private val button: TextView) : (Int) -> Boolean {
    override fun invoke(actionId: Int): Boolean {
        return actionId == EditorInfo.IME_ACTION_DONE && button.isEnabled && button.callOnClick()
    }
}
