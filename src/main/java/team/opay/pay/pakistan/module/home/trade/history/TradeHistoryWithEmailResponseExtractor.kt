package team.opay.pay.pakistan.module.home.trade.history

import unnamed.HttpResponse
import unnamed.TradeHistoryWithEmailRsp

/**
 * Returns only the emailed history payload; null when the response carries no data.
 */
internal object TradeHistoryWithEmailResponseExtractor : (HttpResponse<TradeHistoryWithEmailRsp>) -> TradeHistoryWithEmailRsp? {
    override fun invoke(response: HttpResponse<TradeHistoryWithEmailRsp>): TradeHistoryWithEmailRsp? {
        return response.data
    }
}
