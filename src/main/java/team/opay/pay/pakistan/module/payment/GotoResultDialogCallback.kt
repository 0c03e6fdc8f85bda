/*
 * Runs the activity's gotoResult when a dialog invokes this callback.
 */
package team.opay.pay.pakistan.module.payment

private class GotoResultDialogCallback(private val activity: PaymentMethodActivity) :
    () -> Unit {

    override fun invoke() {
        activity.gotoResult()
    }

}
