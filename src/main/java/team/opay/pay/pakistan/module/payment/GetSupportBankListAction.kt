/*
 * Fetches the supported bank list with no request body and returns the response data unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

class GetSupportBankListAction(private val repository: PaymentRepository) :
    NetworkBoundAction<SupportBankListRsp, SupportBankListRsp>() {
    /**
     * No parameters are sent, so every instance issues an identical call.
     */
    override fun createCall() = repository.apiService.getBankList().liveQuery { it.data }
    override fun convert(response: SupportBankListRsp) = response
}
