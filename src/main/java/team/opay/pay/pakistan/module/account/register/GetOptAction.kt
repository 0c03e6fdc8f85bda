/*
 * Requests an OTP by SMS: the SmsOtpReq goes to apiService.sendOtp, liveQuery gets a lambda that
 * takes the response's data field, and convert casts it to GetOtpRsp.
 */
package team.opay.pay.pakistan.module.account.register

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.SmsOtpReq
import unnamed.GetOtpRsp

class GetOptAction(private val repository: RegisterRepository,
                   private val optRequest: SmsOtpReq) :
        NetworkBoundAction<GetOtpRsp, Any?>() {
    /**
     * The request object is stored at construction and passed unchanged each time createCall runs.
     */
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.sendOtp(optRequest)) { it.data }
    /**
     * The cast throws if the data field is not an GetOtpRsp.
     */
    override fun convert(response: Any?): GetOtpRsp {
        return response as GetOtpRsp
    }
}
