/*
 * Loads the list of online products for a request as a network-bound action. It calls the
 * repository's API service and passes the list through convert as is.
 */
package team.opay.pay.pakistan.module.recharge

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.HttpResponse
import unnamed.OnlineProductReq
import unnamed.RechargePostProductRsq
import unnamed.ResponseLiveData

class ProductListAction(
    private val repository: RechargePostRepository, private val req: OnlineProductReq
) : NetworkBoundAction<ArrayList<RechargePostProductRsq>, ArrayList<RechargePostProductRsq>>() {
    /**
     * This is an identity conversion: the same list instance is returned, so the fetched type and
     * the exposed type are the same.
     */
    override fun convert(response: ArrayList<RechargePostProductRsq>): ArrayList<RechargePostProductRsq> {
        return response
    }

    override fun createCall(): ResponseLiveData<ArrayList<RechargePostProductRsq>> {
        return repository.apiService.queryOnlineProducts(req).liveQuery { it.data }
    }
}
