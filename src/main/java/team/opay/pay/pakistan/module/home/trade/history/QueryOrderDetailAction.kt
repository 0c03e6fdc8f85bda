/*
 * Fetches an order's detail: createCall passes apiService.queryOrderDetail(request) and the
 * repository's queryOrderDetailCreateCall to liveQuery, and convert casts the raw response to
 * TransactionDetailRsp, throwing if it is null or another type.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import unnamed.ResponseLiveData
import unnamed.OrderDetailReq

class QueryOrderDetailAction(val repository: TradeHistoryRepository, val request: OrderDetailReq) : NetworkBoundAction<TransactionDetailRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.queryOrderDetail(request), repository.queryOrderDetailCreateCall)

    override fun convert(response: Any?): TransactionDetailRsp = response as TransactionDetailRsp

}
