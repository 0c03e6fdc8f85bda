/*
 * Confirms a payment from a PaymentCreateReq and returns the payment response data unchanged,
 * using the same response type as the OTP and query actions.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import unnamed.PaymentCreateRsq

class PaymentConfirmAction(
    private val repository: PaymentRepository,
    private val request: PaymentCreateReq
) : NetworkBoundAction<PaymentCreateRsq, PaymentCreateRsq>() {
    /**
     * The liveQuery lambda strips the envelope down to its data field before convert returns it.
     */
    override fun createCall() =
        repository.apiService.confirmPayment(request).liveQuery { it.data }

    override fun convert(response: PaymentCreateRsq): PaymentCreateRsq = response

}
