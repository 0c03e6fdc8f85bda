/*
 * Fetches the account amount as a NetworkBoundAction: createCall wraps the repository's
 * accountAmount endpoint in LiveData, AccountAmountCreateCall reduces each response to its data,
 * and convert passes that result on unchanged.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import unnamed.ResponseLiveData

class AccountAmountAction(
        val repository: BusinessConfigRepository
) : NetworkBoundAction<AccountAmountBean, AccountAmountBean>() {

    override fun createCall(): ResponseLiveData<AccountAmountBean> {
        return repository.apiService
                .accountAmount.liveQuery(AccountAmountCreateCall::invoke)
    }

    override fun convert(response: AccountAmountBean): AccountAmountBean = response

}
