/*
 * Wraps initPasswordByMobile as a NetworkBoundAction that yields the LoginRsp unchanged.
 * SetPinObserver then uses it to complete the login.
 */
package team.opay.pay.pakistan.module.account.pin

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.LoginRsp
import unnamed.ResponseLiveData
import unnamed.SetPaymentPinReq

class SetPaymentPinAction(
    private val repository: PaymentPinRepository,
    private val request: SetPaymentPinReq
) : NetworkBoundAction<LoginRsp, LoginRsp>() {
    override fun createCall(): ResponseLiveData<LoginRsp> {
        // Only the data field of the API response becomes the result.
        return liveQuery(repository.apiService.initPasswordByMobile(request)) {
            it.data
        }
    }

    override fun convert(response: LoginRsp): LoginRsp {
        return response
    }
}
