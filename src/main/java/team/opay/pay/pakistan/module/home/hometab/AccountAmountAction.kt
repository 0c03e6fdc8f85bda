/*
 * Fetches the account amount information from the home API through the repository and exposes it
 * as an AccountAmountBean, which convert passes on unchanged.
 */
package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import unnamed.ResponseLiveData

/**
 * 账户金额信息
 */
class AccountAmountAction(val repository: HomeV2Repository) : NetworkBoundAction<AccountAmountBean, AccountAmountBean>() {
    override fun createCall(): ResponseLiveData<AccountAmountBean> {
        // The lambda keeps only the data field of each reply, so the result carries an
        // AccountAmountBean rather than its envelope.
        return mapResponse(repository.apiService.getAccountAmount()) { it.data }
    }

    override fun convert(response: AccountAmountBean): AccountAmountBean {
        return response
    }
}
