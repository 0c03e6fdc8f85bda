/*
 * Sends a LockCardRequest to the lockCard endpoint through CardRepository and passes the String
 * result back unchanged.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.LockCardRequest
import unnamed.ResponseLiveData

/**
 * Locks a card; the outcome depends on what LockCardRequest carries.
 */
class LockCardAction(
    val repository: CardRepository,
    val request: LockCardRequest
) : NetworkBoundAction<String, String>() {
    override fun createCall(): ResponseLiveData<String> {
        // The lambda passes the response's data field to liveQuery, and processResponse then
        // returns that String as it is.
        return repository.apiService.lockCard(request).liveQuery { it.data }
    }

    override fun processResponse(response: String): String {
        return response
    }
}
