/*
 * Each run flips the caret view between VISIBLE and INVISIBLE, so one full blink takes 1000 ms.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.widget.edittext.CodeInputField

/** Blinks the caret of the focused CodeInputField digit until the field loses focus. */
internal class FocusRunnable(private val owner: CodeInputField) : Runnable {
    override fun run() {
        owner.focusedView?.let { it.visibility = if (it.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE }
        // Reposts itself unconditionally, even when no digit is focused.
        owner.postDelayed(this, BLINK_MILLIS)
    }

    private companion object {
        const val BLINK_MILLIS = 500L
    }
}
