/*
 * Loads the list of savings plans through the repository's API service. createCall keeps only the
 * reply's data field, and convert returns it as it is.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.SavingsPlanListRsp

class SavingsPlanListAction(val repository: SavingRepository) : NetworkBoundAction<SavingsPlanListRsp, SavingsPlanListRsp>() {

    override fun createCall(): ResponseLiveData<SavingsPlanListRsp> {
        return liveQuery(repository.apiService.getSavingsPlanList()) { it.data }
    }

    override fun convert(response: SavingsPlanListRsp): SavingsPlanListRsp = response
}
