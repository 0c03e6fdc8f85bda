/*
 * Loads the bill search word list as a network-bound action and exposes the payload as is.
 */
package team.opay.pay.pakistan.module.billpayment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

import unnamed.BillSearchWordData
import unnamed.ResponseLiveData

class GetBillSearchWordDataAction constructor(
    private val repository: BillPaymentRepository
) : NetworkBoundAction<BillSearchWordData, BillSearchWordData>() {

    /**
     * Returns the payload untouched; no mapping happens between network and result types.
     */
    override fun convert(response: BillSearchWordData): BillSearchWordData {
        return response;
    }

    override fun createCall(): ResponseLiveData<BillSearchWordData> {
        // Only the data field of the response is kept.
        return repository.apiService.getSearchWordList().liveQuery { it.data }
    }
}
