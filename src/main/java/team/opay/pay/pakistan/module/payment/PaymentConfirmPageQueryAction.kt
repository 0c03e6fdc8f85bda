/*
 * Wraps the confirm-page query. createCall sends the stored PaymentConfirmReq through
 * confirmPageQuery and maps each response to its data field. convert returns the PaymentConfirmRsq
 * unchanged for NetworkBoundAction.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.payment.bean.PaymentConfirmRsq
import unnamed.PaymentConfirmReq

class PaymentConfirmPageQueryAction(val repository: PaymentConfirmRepository, val request: PaymentConfirmReq) : NetworkBoundAction<PaymentConfirmRsq, PaymentConfirmRsq>() {

    override fun createCall() = liveQuery(repository.apiService.confirmPageQuery(request)) { it.data }

    override fun convert(response: PaymentConfirmRsq): PaymentConfirmRsq {
        return response
    }
}
