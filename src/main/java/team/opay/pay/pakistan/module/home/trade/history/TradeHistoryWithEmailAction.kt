/*
 * Requests the trade history for a TradeHistoryWithEmailReq: createCall builds the
 * tradeHistoryWithEmail service call and hands it with the repository's
 * tradeHistoryWithEmailCreateCall to liveQuery, and convert narrows the untyped response to
 * TradeHistoryWithEmailRsp.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.TradeHistoryWithEmailReq
import unnamed.TradeHistoryWithEmailRsp
import unnamed.ResponseLiveData

class TradeHistoryWithEmailAction(val repository: TradeHistoryRepository, val request: TradeHistoryWithEmailReq) : NetworkBoundAction<TradeHistoryWithEmailRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.tradeHistoryWithEmail(request), repository.tradeHistoryWithEmailCreateCall)

    /**
     * The cast throws ClassCastException unless the response is an TradeHistoryWithEmailRsp, so
     * observers receive only that type.
     */
    override fun convert(response: Any?): TradeHistoryWithEmailRsp {
        // A null response also throws here, since the target type is non-null.
        return response as TradeHistoryWithEmailRsp
    }

}
