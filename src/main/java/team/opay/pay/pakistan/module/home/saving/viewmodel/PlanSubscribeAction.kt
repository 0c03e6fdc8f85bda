/*
 * Sends a plan-subscribe request built from PlanSubscribeReq and returns the reply's data field
 * untyped as Any, since callers only need to know that the call succeeded.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.PlanSubscribeReq

class PlanSubscribeAction(
    private val repository: SavingRepository,
    private val request: PlanSubscribeReq
) : NetworkBoundAction<Any, Any>() {

    override fun createCall(): ResponseLiveData<Any> =
        liveQuery(repository.apiService.planSubscribe(request)) { it.data }

    override fun processResponse(response: Any): Any = response
}
