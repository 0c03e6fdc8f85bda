/*
 * Singleton function that takes the TransactionDetailRsp payload out of an ApiResponse, reading no
 * other field, so a reply without data yields null.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import unnamed.ApiResponse

internal object QueryOrderDetailResponseExtractor :
    (ApiResponse<TransactionDetailRsp>) -> TransactionDetailRsp? {
    override fun invoke(response: ApiResponse<TransactionDetailRsp>): TransactionDetailRsp? {
        return response.data
    }
}
