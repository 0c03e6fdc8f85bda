/*
 * Fetches one page of cashback transactions for the held request through the reward repository's
 * API service, mapped by CashbackBillInfoCallMapper, and returns the page unchanged.
 */
package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.BillPage
import unnamed.CashbackTransactionReq
import unnamed.ResponseLiveData

class CashbackBillInfoAction(
    private val repository: RewardRepository,
    private val request: CashbackTransactionReq,
) : NetworkBoundAction<BillPage, BillPage>() {

    public override fun createCall(): ResponseLiveData<BillPage> =
        repository.apiService.getCashbackTransactionList(request).liveQuery(CashbackBillInfoCallMapper)

    public override fun processResponse(response: BillPage): BillPage = response
}
