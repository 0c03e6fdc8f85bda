/*
 * A network action that asks the API for every biller's online packages, using a
 * RechargeGroupNewRsq, and hands back the payload it gets. The repository builds it and exposes it
 * as LiveData.
 */
package team.opay.pay.pakistan.module.recharge.phone

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductNewRsp
import unnamed.ResponseLiveData

class QueryAllBillersOnlinePackageListAction(
    private val repository : RechargePackageRepository,
    private val request: RechargeGroupNewRsq,
) : NetworkBoundAction<RechargeProductNewRsp, RechargeProductNewRsp>() {
    /**
     * liveQuery wraps the API call, and the lambda picks the response's data field as the value to
     * emit.
     */
    override fun createCall(): ResponseLiveData<RechargeProductNewRsp> {
        return liveQuery(repository.apiService.queryAllBillersOnlinePackages(request)) {
            it.data
        }
    }

    /**
     * No transformation is needed: the network type and the result type are the same, so the
     * response passes through as is.
     */
    override fun processResponse(response: RechargeProductNewRsp): RechargeProductNewRsp {
        return response
    }
}
