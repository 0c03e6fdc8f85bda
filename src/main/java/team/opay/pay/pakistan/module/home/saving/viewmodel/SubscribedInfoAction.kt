/*
 * Requests the subscribed savings info from the repository's API service. createCall extracts the
 * reply's data field, and convert returns that object unchanged.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.SubscribedInfoRsp

class SubscribedInfoAction(val repository: SavingRepository) : NetworkBoundAction<SubscribedInfoRsp, SubscribedInfoRsp>() {

    override fun createCall(): ResponseLiveData<SubscribedInfoRsp> {
        return liveQuery(repository.apiService.getSavingsSubscribedInfo()) { it.data }
    }

    override fun convert(response: SubscribedInfoRsp): SubscribedInfoRsp = response
}
