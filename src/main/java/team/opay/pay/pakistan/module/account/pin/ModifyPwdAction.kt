/*
 * Wraps the modifyPassword API call. createCall keeps only the response's data field, and convert
 * returns that Boolean unchanged for ModifyPinObserver.
 */
package team.opay.pay.pakistan.module.account.pin

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ModifyPasswordReq
import unnamed.ResponseLiveData

class ModifyPwdAction(
    private val repository: PaymentPinRepository,
    private val request: ModifyPasswordReq
) : NetworkBoundAction<Boolean, Boolean>() {

    override fun createCall(): ResponseLiveData<Boolean> {
        return liveQuery(repository.apiService.modifyPassword(request)) { it.data }
    }

    override fun convert(data: Boolean): Boolean {
        return data
    }
}
