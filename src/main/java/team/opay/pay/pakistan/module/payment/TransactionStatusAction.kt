/*
 * Network-bound action that queries an order's transaction status through the repository's API
 * service, maps the call with TransactionStatusCallMapper and passes the response through
 * unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.PaymentQueryOrderReq
import unnamed.PaymentQueryOrderRsq

class TransactionStatusAction(
    private val repository: PaymentRepository,
    private val request: PaymentQueryOrderReq
) : NetworkBoundAction<PaymentQueryOrderRsq, PaymentQueryOrderRsq>() {

    override fun createCall() = repository.apiService.getTransactionStatus(request)
        .liveQuery(TransactionStatusCallMapper)

    override fun convert(response: PaymentQueryOrderRsq) = response

}
