/*
 * Wraps the approve-request-money API call for a DeclineRequestReq: createCall hands the service
 * call and the repository's approveRequestMoneyCreateCall to liveQuery, and convert narrows the
 * untyped response to TransferUserRsq.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.transfer.bean.TransferUserRsq
import unnamed.DeclineRequestReq
import unnamed.ResponseLiveData

class ApproveRequestMoneyAction(val repository: TradeHistoryRepository, val request: DeclineRequestReq) : NetworkBoundAction<TransferUserRsq, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.approveRequestMoney(request), repository.approveRequestMoneyCreateCall)

    override fun convert(response: Any?): TransferUserRsq {
        // A null response or one of any other type makes this cast throw.
        return response as TransferUserRsq
    }

}
