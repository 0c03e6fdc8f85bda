/*
 * Wraps the integrated order confirmation call. createCall sends the stored PaymentConfirmReq
 * through confirmIntegratedOrder and maps each response to its data field. convert returns the
 * ConfirmOrderRsq unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.PaymentConfirmReq

class PaymentConfirmOrderIntegrationAction(val repository: PaymentConfirmRepository, val request: PaymentConfirmReq) : NetworkBoundAction<ConfirmOrderRsq, ConfirmOrderRsq>() {

    override fun createCall() = liveQuery(repository.apiService.confirmIntegratedOrder(request)) { it.data }

    override fun convert(response: ConfirmOrderRsq): ConfirmOrderRsq {
        return response
    }
}
