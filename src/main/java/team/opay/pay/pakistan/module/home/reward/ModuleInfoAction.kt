package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean
import unnamed.ResponseLiveData

/**
 * Fetches the reward activity list that fills the fragment's content text.
 */
class ModuleInfoAction(
    private val repository: RewardRepository,
) : NetworkBoundAction<List<ActivityListRspBean>>() {

    public override fun createCall(): ResponseLiveData<List<ActivityListRspBean>> =
        repository.apiService.getModuleInfo().liveQuery(ModuleInfoCreateCall)

    /**
     * The list is returned as received, keeping the server's order.
     */
    public override fun processResponse(response: List<ActivityListRspBean>): List<ActivityListRspBean> = response
}
