/*
 * Fetches the savings homepage from the repository's API service. The reply's data passes through
 * createCall and convert without change, so both type parameters are the same.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.SavingsPageRsp

class SavingsHomepageAction(val repository: SavingRepository) : NetworkBoundAction<SavingsPageRsp, SavingsPageRsp>() {

    override fun createCall(): ResponseLiveData<SavingsPageRsp> {
        return liveQuery(repository.apiService.getSavingsPage()) { it.data }
    }

    override fun convert(response: SavingsPageRsp): SavingsPageRsp = response
}
