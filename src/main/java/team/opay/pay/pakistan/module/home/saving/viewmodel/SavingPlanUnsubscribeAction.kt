/*
 * Sends the stored request to the unsubscribe endpoint and hands back the reply's data untouched.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.PlanSubscribeReq
import unnamed.ResponseLiveData

class SavingPlanUnsubscribeAction(val repository: SavingRepository, private val unsubscribeRequest: PlanSubscribeReq) :
    NetworkBoundAction<Any, Any>() {

    override fun createCall(): ResponseLiveData<Any> {
        // liveQuery takes the API call plus a selector, and only the response's data field is
        // kept.
        return liveQuery(repository.apiService.unsubscribeSavingsPlan(unsubscribeRequest)) { it.data }
    }

    override fun convert(response: Any): Any = response
}
