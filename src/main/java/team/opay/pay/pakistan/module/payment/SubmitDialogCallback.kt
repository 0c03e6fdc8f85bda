/*
 * Lets a dialog trigger submission by clicking the activity's submit button.
 */
package team.opay.pay.pakistan.module.payment

private class SubmitDialogCallback(private val activity: PaymentMethodActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.btSubmit.performClick()
    }

}
