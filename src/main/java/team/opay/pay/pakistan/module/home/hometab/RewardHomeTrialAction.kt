package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import unnamed.ResponseLiveData
import unnamed.RewardTrialRsp

class RewardHomeTrialAction(val repository: HomeV2Repository) : NetworkBoundAction<RewardTrialRsp, RewardTrialRsp>() {
    override fun createCall(): ResponseLiveData<RewardTrialRsp> {
        // Unwraps the envelope to its data field for the reward trial response.
        return mapResponse(repository.apiService.getRewardHomeTrial()) { it.data }
    }

    /**
     * Identity conversion, since the fetched and exposed types are both RewardTrialRsp.
     */
    override fun convert(response: RewardTrialRsp): RewardTrialRsp {
        return response
    }
}
