/*
 * Fetches the transaction list for an OrderListReq: createCall hands
 * apiService.transactionList(request) and transactionListCreateCall to liveQuery, and convert
 * casts the response to TransactionListRsp, throwing on null or another type.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.OrderListReq
import unnamed.TransactionListRsp

class TransactionListAction(val repository: TradeHistoryRepository, val request: OrderListReq) : NetworkBoundAction<TransactionListRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.transactionList(request), repository.transactionListCreateCall)

    override fun convert(response: Any?): TransactionListRsp {
        return response as TransactionListRsp
    }

}
