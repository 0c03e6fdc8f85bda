/*
 * Routes focus changes from several screens through one listener class. Kinds 1 and 3 hand off to
 * static handlers on their targets, kind 2 re-checks a bank card field when it loses focus, and
 * any other kind drives a text input layout's clear button, error and change listeners.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment
import team.opay.pay.pakistan.module.payment.BindAccountView
import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity

/**
 * One focus listener serves several targets; kind picks the branch and fixes what target must be,
 * so a wrong pairing fails with a ClassCastException. Kind 0 (material-datepicker's own) is in
 * FocusListenerInternals.
 */
class FocusListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            1 -> PayPakCardActiveFragment.onCardNumberFocusChanged(target as PayPakCardActiveFragment, view, hasFocus)
            2 -> {
                val b = target as BindAccountView
                // Validation runs only on blur, so the hint and validity update once the user
                // leaves the card field.
                if (!hasFocus) {
                    // The hint is shown exactly when the card number is judged invalid.
                    b.setCardHintVisible(b.isCardNumberInvalid())
                    b.notifyCardNumValidity()
                }
            }
            3 -> RechargeNewPackageActivity.onFocusChanged(target as RechargeNewPackageActivity, view, hasFocus)
            else -> {
                // Every kind other than 1, 2 and 3 reaches this branch, so target must then be a
                // BaseTextInputLayout.
                val b = target as BaseTextInputLayout<*>
                if (hasFocus) {
                    // The clear button appears on focus only when there is text to clear; an empty
                    // field leaves the button as it was.
                    if (b.mEditText.text.length > 0) {
                        b.setClearButtonVisible(true)
                    }
                    // needRemoveError decides whether gaining focus wipes an error that is
                    // currently shown.
                    if (b.needRemoveError) {
                        b.clearError()
                    }
                } else if (!hasFocus) {
                    b.setClearButtonVisible(false)
                } else b::class.java
                // Listeners receive the new focus state in both directions, after the layout's own
                // updates.
                b.changeListeners.iterator().forEach { changeListener -> changeListener.invoke(hasFocus) }
            }
        }
    }
}
