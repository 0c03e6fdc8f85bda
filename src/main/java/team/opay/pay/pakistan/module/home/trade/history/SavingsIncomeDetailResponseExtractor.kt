package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import unnamed.HttpResponse

/**
 * Returns only the savings income detail payload; callers must handle null when there is no data.
 */
internal object SavingsIncomeDetailResponseExtractor : (HttpResponse<TransactionDetailRsp>) -> TransactionDetailRsp? {
    override fun invoke(response: HttpResponse<TransactionDetailRsp>): TransactionDetailRsp? {
        return response.data
    }
}
