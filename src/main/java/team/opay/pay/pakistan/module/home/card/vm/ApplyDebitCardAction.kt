/*
 * Submits an ApplyDebitCardReq to the applyCard endpoint and returns the CardApplyRsp untouched,
 * so the action only joins one request to one API call.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApplyDebitCardReq
import unnamed.CardApplyRsp
import unnamed.ResponseLiveData

class ApplyDebitCardAction(
    val repository: CardRepository,
    val request: ApplyDebitCardReq
) : NetworkBoundAction<CardApplyRsp, CardApplyRsp>() {
    override fun createCall(): ResponseLiveData<CardApplyRsp> {
        // The lambda gives liveQuery the data field of each API response, and that field becomes
        // the value processResponse gets.
        return repository.apiService.applyCard(request).liveQuery { it.data }
    }

    override fun processResponse(response: CardApplyRsp): CardApplyRsp {
        return response
    }
}
