/*
 * Singleton function that returns the TradeHistoryWithEmailRsp held in an ApiResponse's data
 * field, passing null through.
 */
package team.opay.pay.pakistan.module.home.trade.history

import unnamed.ApiResponse
import unnamed.TradeHistoryWithEmailRsp

internal object TradeHistoryWithEmailResponseExtractor : (ApiResponse<TradeHistoryWithEmailRsp>) -> TradeHistoryWithEmailRsp? {
    override fun invoke(response: ApiResponse<TradeHistoryWithEmailRsp>): TradeHistoryWithEmailRsp? {
        return response.data
    }
}
