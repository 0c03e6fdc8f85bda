/*
 * Fetches the account amount through the repository's API service and passes it on unchanged.
 * WalletBalanceViewModel builds a new instance for each load and observes the liveData exposed by
 * NetworkBoundAction.
 */
package team.opay.pay.pakistan.module.balance.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import unnamed.ResponseLiveData

class AccountAmountAction(private val repository: WalletBalanceRepository) : NetworkBoundAction<AccountAmountBean, AccountAmountBean>() {

    override fun createCall(): ResponseLiveData<AccountAmountBean> {
        return liveQuery(repository.apiService.getAccountAmount()) {
            it.data
        }
    }

    override fun convert(response: AccountAmountBean): AccountAmountBean {
        return response
    }
}
