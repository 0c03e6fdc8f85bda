package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import unnamed.as0

class BeforePaymentConfirmCoroutine(
    private val model: PaymentViewModel,
    private val lifecycleOwner: as0,
    private val confirmOrderRsq: ConfirmOrderRsq,
    private val param: PaymentCreateReq
) {
    /**
     * Runs the confirm step with the captured view model, lifecycle owner, confirm request and
     * create request; adds no logic of its own.
     */
    suspend operator fun invoke() {
        model.paymentConfirm(lifecycleOwner, confirmOrderRsq, param)
    }
}
