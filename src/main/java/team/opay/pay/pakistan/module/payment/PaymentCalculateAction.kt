/*
 * Wraps the calculate-payment API call for NetworkBoundAction. createCall sends the stored request
 * through repository.apiService.calculatePayment and maps each response to its data field with
 * liveQuery. convert returns that result unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.payment.bean.PaymentCalculateRsq
import unnamed.PaymentCalculateReq

class PaymentCalculateAction(val repository: PaymentConfirmRepository, val request: PaymentCalculateReq): NetworkBoundAction<PaymentCalculateRsq, PaymentCalculateRsq>(){
    override fun createCall() = liveQuery(repository.apiService.calculatePayment(request)) { it.data }

    override fun convert(response: PaymentCalculateRsq): PaymentCalculateRsq {
        return response
    }
}
