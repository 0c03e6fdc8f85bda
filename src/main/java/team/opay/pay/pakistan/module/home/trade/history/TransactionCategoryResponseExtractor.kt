/*
 * Returns an ApiResponse's TransactionCategoryRsp data unchanged, null included, as a stateless
 * singleton the repository exposes as transactionCategoryCreateCall.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionCategoryRsp
import unnamed.ApiResponse

internal object TransactionCategoryResponseExtractor : (ApiResponse<TransactionCategoryRsp>) -> TransactionCategoryRsp? {
    override fun invoke(response: ApiResponse<TransactionCategoryRsp>): TransactionCategoryRsp? {
        return response.data
    }
}
