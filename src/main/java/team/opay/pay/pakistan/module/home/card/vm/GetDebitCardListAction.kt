package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardListRsp
import unnamed.ResponseLiveData

/**
 * Loads the user's card list; the request takes no parameters.
 */
class GetDebitCardListAction(
    val repository: CardRepository
) : NetworkBoundAction<CardListRsp>() {
    override fun createCall(): ResponseLiveData<CardListRsp> {
        return repository.apiService.getCardList().liveQuery { it.data }
    }

    /**
     * The card list is returned as it is, with no filtering.
     */
    override fun processResponse(response: CardListRsp): CardListRsp {
        return response
    }
}
