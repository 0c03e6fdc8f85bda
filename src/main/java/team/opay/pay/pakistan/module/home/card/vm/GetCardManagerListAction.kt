/*
 * Posts a DebitCardManagerReq to getCardBusinessConfig and passes back the DebitCardManagerRsp
 * unchanged, so one request maps to one card management configuration result.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.DebitCardManagerReq
import unnamed.DebitCardManagerRsp
import unnamed.ResponseLiveData

class GetCardManagerListAction(
    val repository: CardRepository,
    val request: DebitCardManagerReq
) : NetworkBoundAction<DebitCardManagerRsp, DebitCardManagerRsp>() {
    override fun createCall(): ResponseLiveData<DebitCardManagerRsp> {
        // The inline lambda pulls data out of the API response, and that value is what
        // processResponse gets.
        return repository.apiService.getCardBusinessConfig(request).liveQuery { it.data }
    }

    override fun processResponse(response: DebitCardManagerRsp): DebitCardManagerRsp {
        return response
    }
}
