/*
 * Wraps a SavePhonePopWindow as a (View) -> Unit function for use as a view listener.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.view.View
import unnamed.SavePhonePopWindow

class SavePhonePopWindowInitListener(
    private val popWindow: SavePhonePopWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
