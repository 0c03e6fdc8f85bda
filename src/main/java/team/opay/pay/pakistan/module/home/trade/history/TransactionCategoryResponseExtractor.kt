package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionCategoryRsp
import unnamed.HttpResponse

/**
 * Returns only the category payload; null when the response carries no data, which callers treat
 * as no categories.
 */
internal object TransactionCategoryResponseExtractor : (HttpResponse<TransactionCategoryRsp>) -> TransactionCategoryRsp? {
    override fun invoke(response: HttpResponse<TransactionCategoryRsp>): TransactionCategoryRsp? {
        return response.data
    }
}
