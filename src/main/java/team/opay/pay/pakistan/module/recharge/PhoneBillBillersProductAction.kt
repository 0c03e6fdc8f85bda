/*
 * Loads phone-bill billers and their products as a network-bound action, which the repository's
 * queryPhoneBillBillersProductList builds. The reply passes through convert unchanged.
 */
package team.opay.pay.pakistan.module.recharge

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq
import unnamed.HttpResponse
import unnamed.RechargeNewBean
import unnamed.ResponseLiveData

class PhoneBillBillersProductAction(
    private val repository: RechargePostRepository, private val req: RechargeProductReq
) : NetworkBoundAction<RechargeNewBean, RechargeNewBean>() {
    override fun convert(response: RechargeNewBean): RechargeNewBean {
        return response
    }

    override fun createCall(): ResponseLiveData<RechargeNewBean> {
        // liveQuery is given a lambda that keeps just the data field of the reply.
        return repository.apiService.queryPhoneBillProducts(req).liveQuery { it.data }
    }
}
