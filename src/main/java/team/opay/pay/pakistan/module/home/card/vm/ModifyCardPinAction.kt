/*
 * Sends a ModifyCardPwdReq to resetCardPassword through ActiveCardPinRepository and passes the
 * String result through unchanged.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ModifyCardPwdReq
import unnamed.ResponseLiveData

class ModifyCardPinAction(
    val repository: ActiveCardPinRepository,
    val request: ModifyCardPwdReq
) : NetworkBoundAction<String, String>() {
    override fun createCall(): ResponseLiveData<String> {
        // ModifyCardPinCall is the mapper that liveQuery applies to the raw API response.
        return repository.apiService.resetCardPassword(request).liveQuery(ModifyCardPinCall)
    }

    override fun processResponse(response: String): String {
        return response
    }
}
