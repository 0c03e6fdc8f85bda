/*
 * Loads transaction categories with no request argument: createCall passes
 * apiService.transactionCategory() and transactionCategoryCreateCall to liveQuery, and convert
 * casts the response to TransactionCategoryRsp, throwing on null or another type.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionCategoryRsp
import unnamed.ResponseLiveData

class TransactionCategoryAction(val repository: TradeHistoryRepository) : NetworkBoundAction<TransactionCategoryRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.transactionCategory(), repository.transactionCategoryCreateCall)

    override fun convert(response: Any?): TransactionCategoryRsp = response as TransactionCategoryRsp
}
