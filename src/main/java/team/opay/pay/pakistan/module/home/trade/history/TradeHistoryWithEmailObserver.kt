/*
 * Observes a Resource<TradeHistoryWithEmailRsp>: once its status is success or error, it publishes
 * the data, possibly null, to emailHistoryResult and hides loading; other emissions are ignored.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.Status
import unnamed.Resource
import unnamed.TradeHistoryWithEmailRsp

internal class TradeHistoryWithEmailObserver(private val viewModel: TradeHistoryViewModel) :
    (Resource<TradeHistoryWithEmailRsp>?) -> Unit {
    override operator fun invoke(resource: Resource<TradeHistoryWithEmailRsp>?) {
        if (resource?.status == Status.ERROR || resource?.status == Status.SUCCESS) {
            viewModel.emailHistoryResult.value = resource?.data
            viewModel.hideLoading()
        }
    }
}
