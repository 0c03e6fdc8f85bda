/*
 * Sends one cashback request in a batch call and delivers the returned list of CashbackBatchBean
 * as a NetworkBoundAction.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import java.util.ArrayList
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CashbackBatchBean
import unnamed.CashbackRequest
import unnamed.ResponseLiveData

class CashbackBatchAction(
        val repository: BusinessConfigRepository,
        val request: CashbackRequest
) : NetworkBoundAction<ArrayList<CashbackBatchBean>, ArrayList<CashbackBatchBean>>() {

    /**
     * The request is fixed at construction, so each created call sends the same body;
     * CashbackBatchCreateCall unwraps the list, and convert returns it unchanged.
     */
    override fun createCall(): ResponseLiveData<ArrayList<CashbackBatchBean>> {
        return repository.apiService
                .batchCashbackReward(request)
                .liveQuery(CashbackBatchCreateCall::invoke)
    }

    override fun convert(response: ArrayList<CashbackBatchBean>): ArrayList<CashbackBatchBean> = response

}
