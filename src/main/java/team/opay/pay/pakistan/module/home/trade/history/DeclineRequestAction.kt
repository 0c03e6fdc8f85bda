/*
 * Runs the decline-request API call through liveQuery with the repository's
 * declineRequestCreateCall; convert passes any non-null response on unchanged, since the cast to
 * Any fails only on null.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.DeclineRequestReq
import unnamed.ResponseLiveData

class DeclineRequestAction(val repository: TradeHistoryRepository, val request: DeclineRequestReq) : NetworkBoundAction<Any, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.declineRequest(request), repository.declineRequestCreateCall)

    override fun convert(response: Any?): Any {
        return response as Any
    }

}
