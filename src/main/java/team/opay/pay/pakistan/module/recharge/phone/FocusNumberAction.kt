/*
 * Waits 150 ms, then focuses the number field and opens the keyboard on it. Execute must be called
 * from a coroutine.
 */
package team.opay.pay.pakistan.module.recharge.phone

import kotlinx.coroutines.delay
import unnamed.showKeyboard

internal class FocusNumberAction(private val activity: RechargeNewPackageActivity) {
    suspend fun execute() {
        delay(150)
        activity.binding.etNumber.requestFocus()
        showKeyboard(activity.binding.etNumber.context, activity.binding.etNumber)
    }
}
