package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import unnamed.HttpResponse

/**
 * Returns only the order detail payload; callers must handle null when the response carries no
 * data.
 */
internal object QueryOrderDetailResponseExtractor :
    (HttpResponse<TransactionDetailRsp>) -> TransactionDetailRsp? {
    override fun invoke(response: HttpResponse<TransactionDetailRsp>): TransactionDetailRsp? {
        return response.data
    }
}
