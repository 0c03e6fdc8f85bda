/*
 * Bundles the injected ApiService with the response extractor singletons, so the view model and
 * the actions it builds from this repository reach both the service and each mapper through one
 * object; it also inherits ResponseErrorHandler.
 */
package team.opay.pay.pakistan.module.home.trade.history

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class TradeHistoryRepository @Inject constructor(
    val apiService: ApiService,
) : ResponseErrorHandler() {
    // The reply mappers the actions hand to liveQuery.
    internal val transactionListCreateCall = TransactionListResponseExtractor
    internal val transactionCategoryCreateCall = TransactionCategoryResponseExtractor
    internal val queryOrderDetailCreateCall = QueryOrderDetailResponseExtractor
    internal val savingsIncomeDetailCreateCall = SavingsIncomeDetailResponseExtractor
    internal val approveRequestMoneyCreateCall = ApproveRequestMoneyResponseExtractor
    internal val declineRequestCreateCall = DeclineRequestResponseExtractor
    internal val tradeHistoryWithEmailCreateCall = TradeHistoryWithEmailResponseExtractor
}
