/*
 * Loads the user's debit card list from getCardList and returns the DebitCardListResponse without
 * any change.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.DebitCardListResponse
import unnamed.ResponseLiveData

class GetDebitCardListAction(
    val repository: CardRepository
) : NetworkBoundAction<DebitCardListResponse, DebitCardListResponse>() {
    override fun createCall(): ResponseLiveData<DebitCardListResponse> {
        // No request is sent. The result is whatever the data field of the API response holds.
        return repository.apiService.getCardList().liveQuery { it.data }
    }

    override fun processResponse(response: DebitCardListResponse): DebitCardListResponse {
        return response
    }
}
