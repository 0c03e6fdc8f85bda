/*
 * Sends an OtpVerifyReq to apiService.registerByOtp, has liveQuery keep the response's data field,
 * and casts that value to RegisterPageUser so observers get a typed result.
 */
package team.opay.pay.pakistan.module.account.register

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import team.opay.pay.pakistan.module.account.bean.RegisterPageUser
import unnamed.OtpVerifyReq

class RegisterByOtpAction(private val repository: RegisterRepository,
                          private val otpRequest: OtpVerifyReq) :
        NetworkBoundAction<RegisterPageUser, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.registerByOtp(otpRequest)) { it.data }
    override fun convert(response: Any?): RegisterPageUser {
        // A null value or a different type in the data field makes this cast throw.
        return response as RegisterPageUser
    }
}
