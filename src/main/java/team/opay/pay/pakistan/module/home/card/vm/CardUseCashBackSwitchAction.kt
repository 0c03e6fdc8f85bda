/*
 * Sends a ConfigSwitchReq to setUserConfigSwitch through CardInfoRepository, so a user config
 * switch changes on the server, and passes the String result through as is.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.ConfigSwitchReq

class CardUseCashBackSwitchAction(
    val repository: CardInfoRepository,
    val request: ConfigSwitchReq
) : NetworkBoundAction<String, String>() {
    override fun createCall(): ResponseLiveData<String> {
        // CardUseCashBackSwitchCall is handed to liveQuery as the mapper from the raw API response
        // to the String result.
        return repository.apiService.setUserConfigSwitch(request).liveQuery(CardUseCashBackSwitchCall)
    }

    override fun processResponse(response: String): String {
        return response
    }
}
