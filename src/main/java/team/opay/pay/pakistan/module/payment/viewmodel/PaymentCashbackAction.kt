/*
 * Wraps the getCashbackReward call for one request in a NetworkBoundAction, whose liveData
 * fetchPaymentCashback observes. The response passes through convert unchanged.
 */
package team.opay.pay.pakistan.module.payment.viewmodel
import unnamed.CashbackRewardRsp
import unnamed.ResponseLiveData
import unnamed.RewardCashbackReq

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

class PaymentCashbackAction(
    private val repository: CashbackRepository,
    private val request: RewardCashbackReq
    ) : NetworkBoundAction<CashbackRewardRsp, CashbackRewardRsp>() {
    override fun createCall(): ResponseLiveData<CashbackRewardRsp> {
        // The lambda hands liveQuery the API result's data field.
        return repository.apiService.getCashbackReward(request).liveQuery { it.data }
    }

    override fun convert(response: CashbackRewardRsp): CashbackRewardRsp {
        return response
    }
}
