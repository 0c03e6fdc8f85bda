/*
 * Forwards a Boolean error result to onErrorPaymentCallback on the receiver, treated as a
 * PaymentMethodActivity.
 */
package team.opay.pay.pakistan.module.payment

private class ErrorPaymentCallbackReference(private val receiver: Any) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        (receiver as PaymentMethodActivity).onErrorPaymentCallback(it)
    }

}
