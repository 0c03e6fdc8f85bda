package team.opay.pay.pakistan.module.home.trade.history

import unnamed.HttpResponse
import unnamed.TransactionListRsp

/**
 * Returns only the transaction list payload; null when the response carries no data.
 */
internal object TransactionListResponseExtractor : (HttpResponse<TransactionListRsp>) -> TransactionListRsp? {
    override fun invoke(response: HttpResponse<TransactionListRsp>): TransactionListRsp? {
        return response.data
    }
}
