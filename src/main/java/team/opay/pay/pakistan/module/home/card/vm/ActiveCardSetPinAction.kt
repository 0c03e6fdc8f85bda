/*
 * Sends an ActiveSetPinReq to the card API's activateCard endpoint through CardRepository and
 * hands the String result on unchanged.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ActiveSetPinReq
import unnamed.ResponseLiveData

class ActiveCardSetPinAction(
    val repository: CardRepository,
    val request: ActiveSetPinReq
) : NetworkBoundAction<String, String>() {
    override fun createCall(): ResponseLiveData<String> {
        return repository.apiService.activateCard(request).liveQuery { it.data }
    }

    /**
     * This is an identity step, so observers get exactly the String that the mapper pulled from
     * the response.
     */
    override fun processResponse(response: String): String {
        return response
    }
}
