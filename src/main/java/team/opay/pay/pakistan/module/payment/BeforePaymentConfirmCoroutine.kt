/*
 * Wraps a payment confirmation as a suspending step: invoking it hands the stored lifecycle owner,
 * confirmed order response and create request to the view model's paymentConfirm.
 */
package team.opay.pay.pakistan.module.payment

import androidx.lifecycle.LifecycleOwner
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq

class BeforePaymentConfirmCoroutine(
    private val model: PaymentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val confirmOrderRsq: ConfirmOrderRsq,
    private val param: PaymentCreateReq
) {
    suspend operator fun invoke() {
        model.paymentConfirm(lifecycleOwner, confirmOrderRsq, param)
    }
}
