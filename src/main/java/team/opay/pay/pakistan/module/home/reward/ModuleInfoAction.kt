/*
 * Fetches the list of reward modules through the reward repository's API service, mapped by
 * ModuleInfoCallMapper, and returns it as is.
 */
package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ModuleInfoRsp
import unnamed.ResponseLiveData

class ModuleInfoAction(
    private val repository: RewardRepository,
) : NetworkBoundAction<List<ModuleInfoRsp>, List<ModuleInfoRsp>>() {

    public override fun createCall(): ResponseLiveData<List<ModuleInfoRsp>> =
        repository.apiService.getRewardList().liveQuery(ModuleInfoCallMapper)

    /**
     * No filtering or sorting happens here, so an empty list reaches callers empty.
     */
    public override fun processResponse(response: List<ModuleInfoRsp>): List<ModuleInfoRsp> = response
}
