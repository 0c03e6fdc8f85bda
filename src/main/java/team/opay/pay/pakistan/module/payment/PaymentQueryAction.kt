/*
 * Queries a payment and returns the response data unchanged, with the same type as the confirm and
 * OTP actions so callers can handle all three results the same way.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.payment.bean.PaymentQueryReq
import unnamed.PaymentCreateRsq

class PaymentQueryAction(
    private val repository: PaymentRepository,
    private val request: PaymentQueryReq
) : NetworkBoundAction<PaymentCreateRsq, PaymentCreateRsq>() {
    /**
     * The request is built once, and the same query is sent each time createCall runs.
     */
    override fun createCall() =
        repository.apiService.queryPayment(request).liveQuery { it.data }

    override fun convert(response: PaymentCreateRsq): PaymentCreateRsq = response

}
