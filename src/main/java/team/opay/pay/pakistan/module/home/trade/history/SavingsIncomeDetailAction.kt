/*
 * Same shape as the order-detail query but calling savingsIncomeDetail: createCall wires that
 * service call with savingsIncomeDetailCreateCall into liveQuery, and convert casts the result to
 * TransactionDetailRsp, throwing on null or another type.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import unnamed.ResponseLiveData
import unnamed.OrderDetailReq

class SavingsIncomeDetailAction(val repository: TradeHistoryRepository, val request : OrderDetailReq) : NetworkBoundAction<TransactionDetailRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.savingsIncomeDetail(request), repository.savingsIncomeDetailCreateCall)

    override fun convert(response: Any?): TransactionDetailRsp = response as TransactionDetailRsp

}
