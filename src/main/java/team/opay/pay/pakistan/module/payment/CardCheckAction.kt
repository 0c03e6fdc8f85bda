/*
 * Runs a payment-card check with the given request and returns the data field of the response
 * without change.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardCheckReq
import unnamed.CardCheckRsp

class CardCheckAction(
    private val repository: PaymentRepository,
    private val request: CardCheckReq
) : NetworkBoundAction<CardCheckRsp, CardCheckRsp>() {
    override fun createCall() = repository.apiService.checkPaymentCard(request).liveQuery { it.data }
    /**
     * convert returns its input, so the network type and the result type are the same class.
     */
    override fun convert(response: CardCheckRsp) = response
}
