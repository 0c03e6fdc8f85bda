/*
 * Sends a BillUpdateReq through the API service to change a saved number or remark, and returns
 * the server's Boolean unchanged for QuickPhoneViewModel.updateBillInfo to check.
 */
package team.opay.pay.pakistan.module.rechargephone

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.BillUpdateReq

class UpdateBillInfoAction(private val repository: QuickPhoneRepository, private val billInfo: BillUpdateReq): NetworkBoundAction<Boolean, Boolean>() {
    override fun createCall(): ResponseLiveData<Boolean> {
        return repository.apiService.updateRechargeAccount(billInfo).liveQuery {
            it.data
        }
    }

    override fun convert(response: Boolean): Boolean {
        return response
    }
}
