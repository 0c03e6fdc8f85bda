/*
 * Fetches the wallet page as a list of balance categories and passes it through unchanged.
 * WalletBalanceViewModel observes the action's liveData and flattens the wallet-operation
 * categories into menu items.
 */
package team.opay.pay.pakistan.module.balance.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.WalletBalanceBean

internal class BalanceMenuAction(private val repository: WalletBalanceRepository) : NetworkBoundAction<List<WalletBalanceBean>, List<WalletBalanceBean>>() {

    override fun createCall(): ResponseLiveData<List<WalletBalanceBean>> = liveQuery(repository.apiService.getWalletPage()) {
        it.data
    }

    override fun convert(response: List<WalletBalanceBean>): List<WalletBalanceBean> {
        return response
    }
}
