/*
 * Fetches the cashback balance through the reward repository's API service, mapped by
 * CashbackInfoCallMapper, and returns the bean unchanged.
 */
package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.reward.bean.CashbackRspBean
import unnamed.ResponseLiveData

class CashbackInfoAction(
    private val repository: RewardRepository,
) : NetworkBoundAction<CashbackRspBean, CashbackRspBean>() {

    /**
     * Takes no arguments, so each call asks for the same balance.
     */
    public override fun createCall(): ResponseLiveData<CashbackRspBean> =
        repository.apiService.getCashbackBalance().liveQuery(CashbackInfoCallMapper)

    public override fun processResponse(response: CashbackRspBean): CashbackRspBean = response
}
