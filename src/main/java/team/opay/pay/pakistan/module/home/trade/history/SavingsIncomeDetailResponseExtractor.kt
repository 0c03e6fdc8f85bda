/*
 * Returns an ApiResponse's TransactionDetailRsp data as is, the same mapping as
 * QueryOrderDetailResponseExtractor held as its own singleton.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import unnamed.ApiResponse

internal object SavingsIncomeDetailResponseExtractor : (ApiResponse<TransactionDetailRsp>) -> TransactionDetailRsp? {
    override fun invoke(response: ApiResponse<TransactionDetailRsp>): TransactionDetailRsp? {
        return response.data
    }
}
