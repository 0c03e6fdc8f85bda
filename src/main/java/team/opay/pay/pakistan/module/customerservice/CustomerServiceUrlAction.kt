/*
 * Requests a customer service chat URL for an InstantMessageReq, keeps the response's data field,
 * and casts it to String; a null or non-string payload throws at the cast.
 */
package team.opay.pay.pakistan.module.customerservice

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.InstantMessageReq
import unnamed.ResponseLiveData

class CustomerServiceUrlAction(
    private val repository: CustomerServiceRepository,
    private val request: InstantMessageReq
) : NetworkBoundAction<String, Any?>() {

    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(repository.apiService.generateInstantMessageUrl(request)) {
            it.data
        }
    }

    override fun convert(response: Any?): String {
        return response as String
    }

}
