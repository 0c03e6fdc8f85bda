/*
 * Asks getCardApplyInfo for the user's card application status and returns the CardApplyInfoRsp as
 * received.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardApplyInfoRsp
import unnamed.ResponseLiveData

class QueryCardApplyStatusAction(
    val repository: CardRepository
) : NetworkBoundAction<CardApplyInfoRsp, CardApplyInfoRsp>() {
    override fun createCall(): ResponseLiveData<CardApplyInfoRsp> {
        // The call takes no request. The lambda gives liveQuery the data field of the response.
        return repository.apiService.getCardApplyInfo().liveQuery { it.data }
    }

    override fun processResponse(response: CardApplyInfoRsp): CardApplyInfoRsp {
        return response
    }
}
