/*
 * Wraps the utilities order confirmation call. createCall sends the stored request through
 * confirmUtilitiesOrder and maps each response to its data field. convert passes the
 * ConfirmOrderRsq through as is.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.ConfirmOrderReq

class PaymentConfirmOrderAction(val repository: PaymentConfirmRepository, val request: ConfirmOrderReq) : NetworkBoundAction<ConfirmOrderRsq, ConfirmOrderRsq>() {

    override fun createCall() = liveQuery(repository.apiService.confirmUtilitiesOrder(request)) { it.data }

    override fun convert(response: ConfirmOrderRsq): ConfirmOrderRsq {
        return response
    }
}
