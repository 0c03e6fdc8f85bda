/*
 * Fetches one page of account transactions for the request fixed at construction, so every page or
 * filter needs a new instance. The response passes through unchanged to WalletBalanceViewModel,
 * which pages it and groups it.
 */
package team.opay.pay.pakistan.module.balance.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.AccountTransactionListReq
import unnamed.BalanceOrderRsp
import unnamed.ResponseLiveData

class UserTransactionAction(private val repository: WalletBalanceRepository, private val request: AccountTransactionListReq): NetworkBoundAction<BalanceOrderRsp, BalanceOrderRsp>() {
    override fun createCall(): ResponseLiveData<BalanceOrderRsp> {
        return liveQuery(repository.apiService.getAccountTransactionList(request)){
            it.data
        }
    }

    override fun convert(response: BalanceOrderRsp): BalanceOrderRsp {
        return response
    }
}
