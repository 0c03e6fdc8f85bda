/*
 * Checked-change listener shared by several screens: mode picks which receiver gets the change,
 * and target is cast to that receiver's type, so a mode paired with the wrong target throws
 * ClassCastException.
 */
package unnamed

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import team.opay.pay.pakistan.module.account.register.RegisterActivity
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity
import team.opay.pay.pakistan.module.payment.view.PaymentHeaderView

class CheckedChangeListener(
    private val target: KeyEvent.Callback?,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
        when (mode) {
            0 -> Chip.a(
                target as Chip,
                view,
                checked
            )
            1 -> RegisterActivity.onAgreementChecked(target as RegisterActivity, view, checked)
            2 -> RegisterLoginInputActivity.handleCheckedChange(target as RegisterLoginInputActivity, view, checked)
            else -> (target as PaymentHeaderView).checkedChangeListener?.invoke(checked)
        }
    }
}
