/*
 * Fetches the reward home trial card as CardInfo through HomeV2Repository and passes it through
 * convert unchanged.
 */
package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import unnamed.ResponseLiveData
import unnamed.CardInfo

class RewardHomeTrialAction(val repository: HomeV2Repository) : NetworkBoundAction<CardInfo, CardInfo>() {
    override fun createCall(): ResponseLiveData<CardInfo> {
        // Only the data field of the reply is kept, so callers get the CardInfo rather than its
        // envelope.
        return mapResponse(repository.apiService.getRewardHomeTrial()) { it.data }
    }

    /**
     * Identity conversion, since the fetched and exposed types are both CardInfo.
     */
    override fun convert(response: CardInfo): CardInfo {
        return response
    }
}
