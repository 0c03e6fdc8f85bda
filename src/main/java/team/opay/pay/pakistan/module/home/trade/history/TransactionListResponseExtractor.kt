/*
 * Stateless singleton returning the TransactionListRsp carried in an ApiResponse's data, or null
 * if none.
 */
package team.opay.pay.pakistan.module.home.trade.history

import unnamed.ApiResponse
import unnamed.TransactionListRsp

internal object TransactionListResponseExtractor : (ApiResponse<TransactionListRsp>) -> TransactionListRsp? {
    override fun invoke(response: ApiResponse<TransactionListRsp>): TransactionListRsp? {
        return response.data
    }
}
