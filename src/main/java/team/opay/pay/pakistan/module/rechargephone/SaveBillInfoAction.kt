/*
 * Saves one new top-up number from a BillInfoRequest through the API service and passes the
 * returned Boolean on unchanged for QuickPhoneViewModel.saveBillInfo to check.
 */
package team.opay.pay.pakistan.module.rechargephone

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.BillInfoRequest

class SaveBillInfoAction(private val repository: QuickPhoneRepository, private val billInfo: BillInfoRequest): NetworkBoundAction<Boolean, Boolean>() {
    override fun createCall(): ResponseLiveData<Boolean> {
        return repository.apiService.saveRechargeAccount(billInfo).liveQuery {
            it.data
        }
    }

    override fun convert(response: Boolean): Boolean {
        return response
    }
}
