/*
 * Routes touches by type. Type 0 treats action as a callback run when the finger lifts. Type 1
 * forwards the event to the touch handler of InputPhoneNumberDialog, and every other value
 * forwards it to PackageTypeSelectDialog.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog
import team.opay.pay.pakistan.module.recharge.phone.PackageTypeSelectDialog

class DialogTouchListener(
    private val action: Any?,
    private val type: Int //0:  action = callback; 1: dialog == InputPhoneNumberDialog   2: dialog == PackageTypeSelectDialog
) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // Unchecked cast, so an action that is not a no-argument function throws
                // ClassCastException on the first touch.
                val callback = action as (() -> kotlin.Unit)
                // performClick is called for every event reaching this branch, whether down, move
                // or up.
                v.performClick()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> noOpAction
                    MotionEvent.ACTION_UP -> callback.invoke()
                }
                ViewUtils.log("setOnTouchListener -> event = ${event.action}")
            }
            1 -> {
                val dialog = action as InputPhoneNumberDialog
                return InputPhoneNumberDialog.onDecorTouch(dialog, v, event)
            }

            else -> {
                val dialog = action as PackageTypeSelectDialog
                return PackageTypeSelectDialog.onDecorTouch(dialog, v, event)
            }
        }
        // Type 0 always consumes the event, while the dialog branches return whatever their
        // handler decides.
        return true
    }
}
