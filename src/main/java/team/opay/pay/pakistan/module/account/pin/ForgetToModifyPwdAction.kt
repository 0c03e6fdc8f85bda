/*
 * Wraps the resetForgottenPassword API call as a NetworkBoundAction. Its Boolean result passes
 * through unchanged to ForgetToModifyPwdObserver, which PaymentPinViewModel.forgetToModifyPwd
 * attaches to it.
 */
package team.opay.pay.pakistan.module.account.pin

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResetPaymentPinReq
import unnamed.ResponseLiveData

class ForgetToModifyPwdAction(
    private val repository: PaymentPinRepository,
    private val request: ResetPaymentPinReq
) : NetworkBoundAction<Boolean, Boolean>() {
    override fun createCall(): ResponseLiveData<Boolean> {
        // Only the data field of the API response becomes the call's value.
        return liveQuery(repository.apiService.resetForgottenPassword(request)) {
            it.data
        }
    }

    override fun convert(data: Boolean): Boolean {
        return data
    }
}
