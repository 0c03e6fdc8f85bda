/*
 * Sends a bank card delete request through the card repository's API service, keeps only the
 * response's data field, and casts that payload to String, so a null or non-string payload throws.
 */
package team.opay.pay.pakistan.module.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.UserCardDeleteRequest

class DeleteUserCardAction(private val repository: CardRepository, private val request: UserCardDeleteRequest) : NetworkBoundAction<Any?, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(
            repository.apiService.deleteBankCard(request)
        ) {
            it.data
        }
    }

    override fun convert(response: Any?): Any? {
        return response as String
    }
}
