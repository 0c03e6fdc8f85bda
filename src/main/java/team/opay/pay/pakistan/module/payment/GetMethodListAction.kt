/*
 * Fetches the payment method list for a request and returns the response data as received.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.PaymentMethodReq

class GetMethodListAction(
    private val repository: PaymentRepository,
    private val request: PaymentMethodReq
) : NetworkBoundAction<PaymentMethodRes, PaymentMethodRes>() {
    /**
     * The liveQuery lambda pulls out the envelope's data field, and convert below returns it
     * unchanged.
     */
    override fun createCall() = repository.apiService.getPaymentMethods(request).liveQuery { it.data }

    override fun convert(response: PaymentMethodRes) = response

}
