/*
 * Wraps the getCashbackRewardDetail call for one request in a NetworkBoundAction.
 * fetchRewardCashback observes its liveData and caches the reward rules per bill id.
 */
package team.opay.pay.pakistan.module.payment.viewmodel
import unnamed.ResponseLiveData
import unnamed.RewardCashbackReq
import unnamed.RewardCashbackRsp

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

class RewardCashbackAction(
    private val repository: CashbackRepository,
    private val request: RewardCashbackReq
    ) : NetworkBoundAction<RewardCashbackRsp, RewardCashbackRsp>() {
    override fun createCall(): ResponseLiveData<RewardCashbackRsp> {
        // The lambda hands liveQuery the API result's data field, and convert returns it
        // unchanged.
        return repository.apiService.getCashbackRewardDetail(request).liveQuery { it.data }
    }

    override fun convert(response: RewardCashbackRsp): RewardCashbackRsp {
        return response
    }
}
