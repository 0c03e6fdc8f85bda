/*
 * Requests one page of savings income records for the given IncomeRecordsReq, takes the data field
 * of the reply, and hands it on unchanged. A new instance is built for each page, so each request
 * object describes exactly one page.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.IncomeRecordsReq
import unnamed.SavingsIncomeRecordsRsp

class IncomeRecordsAction(
    private val repository: SavingRepository,
    private val request: IncomeRecordsReq
) : NetworkBoundAction<SavingsIncomeRecordsRsp, SavingsIncomeRecordsRsp>() {

    override fun createCall(): ResponseLiveData<SavingsIncomeRecordsRsp> =
        liveQuery(repository.apiService.getIncomeRecords(request)) { it.data }

    override fun processResponse(response: SavingsIncomeRecordsRsp): SavingsIncomeRecordsRsp = response
}
