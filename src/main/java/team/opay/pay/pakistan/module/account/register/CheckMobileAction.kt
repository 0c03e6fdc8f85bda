/*
 * Checks a mobile number through the API: the request goes to apiService.checkMobile, liveQuery
 * gets a lambda that picks the response's data field, and convert casts that value to Boolean.
 */
package team.opay.pay.pakistan.module.account.register

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.CheckMobileReq

class CheckMobileAction(private val repository: RegisterRepository,
                        private val mobileRequest: CheckMobileReq) :
        NetworkBoundAction<Boolean, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.checkMobile(mobileRequest)) { it.data }
    override fun convert(response: Any?): Boolean {
        // Throws if the data field is null or is not a Boolean.
        return response as Boolean
    }
}
