/*
 * Loads the online billers for a product request as a network-bound action. The call goes through
 * the repository's API service, and convert returns the item untouched.
 */
package team.opay.pay.pakistan.module.recharge

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import unnamed.HttpResponse
import unnamed.OnlineProductReq
import unnamed.ResponseLiveData

class OnlineBillersAction(
    private val repository: RechargePostRepository, private val req: OnlineProductReq
) : NetworkBoundAction<RechargePostItem, RechargePostItem>() {
    override fun convert(response: RechargePostItem): RechargePostItem {
        return response
    }

    override fun createCall(): ResponseLiveData<RechargePostItem> {
        // Only the data field of the reply reaches the live result.
        return repository.apiService.getOnlineBillers(req).liveQuery { it.data }
    }
}
