/*
 * Sends an ActivePayPakCardReq to the activatePaypak endpoint through ActiveCardPinRepository and
 * passes the String result through without change.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ActivePayPakCardReq
import unnamed.ResponseLiveData

class ActivePayPakCardAction(
    val repository: ActiveCardPinRepository,
    val request: ActivePayPakCardReq
) : NetworkBoundAction<String, String>() {
    override fun createCall(): ResponseLiveData<String> {
        // ActivePayPakCardCall is the response mapper here, in place of the inline lambda that the
        // CardRepository actions use.
        return repository.apiService.activatePaypak(request).liveQuery(ActivePayPakCardCall)
    }

    override fun processResponse(response: String): String {
        return response
    }
}
