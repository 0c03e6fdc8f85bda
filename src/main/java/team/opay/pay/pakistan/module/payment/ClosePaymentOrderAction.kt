/*
 * Closes a payment order through the API service by sending the request given at construction, and
 * returns the response data unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.OrderOperatorReq
import unnamed.OrderOperatorRsp

class ClosePaymentOrderAction(
    private val repository: PaymentRepository,
    private val request: OrderOperatorReq
) : NetworkBoundAction<OrderOperatorRsp, OrderOperatorRsp>() {
    /**
     * Because the request is captured in the constructor, each instance can only close the order
     * it was built with.
     */
    override fun createCall() =
        repository.apiService.closePayment(request).liveQuery { it.data }

    override fun convert(response: OrderOperatorRsp) = response
}
