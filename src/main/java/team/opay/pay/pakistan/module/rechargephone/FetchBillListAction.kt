/*
 * Loads the list of saved top-up numbers. The lambda passed to liveQuery takes the data field of
 * the response, and convert returns that RechargeAccountListRsp unchanged.
 * QuickPhoneViewModel.fetchPhoneList then reads its items and maxCount.
 */
package team.opay.pay.pakistan.module.rechargephone

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.RechargeAccountListReq
import unnamed.RechargeAccountListRsp
import unnamed.ResponseLiveData

class FetchBillListAction(private val repository: QuickPhoneRepository, private val request: RechargeAccountListReq): NetworkBoundAction<RechargeAccountListRsp, RechargeAccountListRsp>() {
    override fun createCall(): ResponseLiveData<RechargeAccountListRsp> {
        return repository.apiService.getRechargeAccountList(request).liveQuery {
            it.data
        }
    }

    override fun convert(response: RechargeAccountListRsp): RechargeAccountListRsp {
        return response
    }
}
