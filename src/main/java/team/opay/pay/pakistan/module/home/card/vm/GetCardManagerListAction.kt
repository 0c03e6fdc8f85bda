package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardBusinessConfigReq
import unnamed.CardBusinessConfigRsp
import unnamed.ResponseLiveData

/**
 * Loads the card business config that drives the card manager list, using the given request.
 */
class GetCardManagerListAction(
    val repository: CardRepository,
    val request: CardBusinessConfigReq
) : NetworkBoundAction<CardBusinessConfigRsp>() {
    override fun createCall(): ResponseLiveData<CardBusinessConfigRsp> {
        return repository.apiService.getCardBusinessConfig(request).liveQuery { it.data }
    }

    /**
     * The config response is returned as it is, with no further change.
     */
    override fun processResponse(response: CardBusinessConfigRsp): CardBusinessConfigRsp {
        return response
    }
}
