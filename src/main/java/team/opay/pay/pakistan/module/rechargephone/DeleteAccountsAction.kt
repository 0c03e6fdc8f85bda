/*
 * Deletes several saved top-up numbers with one request. createCall builds the API call, and the
 * lambda takes the data field of the response. convert returns the RechargeAccountDeleteRsp
 * unchanged, so QuickPhoneViewModel.deleteAccounts reads its success flag directly.
 */
package team.opay.pay.pakistan.module.rechargephone

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.RechargeAccountDeleteReq
import unnamed.RechargeAccountDeleteRsp
import unnamed.ResponseLiveData

class DeleteAccountsAction(private val repository: QuickPhoneRepository, private val request: RechargeAccountDeleteReq): NetworkBoundAction<RechargeAccountDeleteRsp, RechargeAccountDeleteRsp>() {
    override fun createCall(): ResponseLiveData<RechargeAccountDeleteRsp> {
        return repository.apiService.deleteRechargeAccounts(request).liveQuery {
            it.data
        }
    }

    override fun convert(response: RechargeAccountDeleteRsp): RechargeAccountDeleteRsp {
        return response
    }
}
