/*
 * Deletes one saved top-up number by its id through the repository's API service and passes the
 * returned Boolean on unchanged, so observers see the server's own success value.
 */
package team.opay.pay.pakistan.module.rechargephone

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData

class DelBillInfoAction(private val repository: QuickPhoneRepository, private val billId: Long): NetworkBoundAction<Boolean, Boolean>() {
    override fun createCall(): ResponseLiveData<Boolean> {
        return repository.apiService.deleteRechargeAccount(billId).liveQuery {
            it.data
        }
    }

    override fun convert(response: Boolean): Boolean {
        return response
    }
}
