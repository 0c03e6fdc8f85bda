/*
 * Loads bank account transactions for the given AccountTransactionListReq through the
 * AccountRepository's API service, keeping only the response's data field.
 */
package team.opay.pay.pakistan.module.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.AccountTransactionListReq
import unnamed.ResponseLiveData
import unnamed.UserCardOrderRsp

class QueryAccountTransactionListAction(
    private val repository: AccountRepository,
    private val request: AccountTransactionListReq,
) : NetworkBoundAction<UserCardOrderRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(
            repository.apiService.getBankAccountTransactionList(request)
        ) {
            it.data
        }
    }

    /**
     * The cast throws when the payload is null or not a UserCardOrderRsp, the same type the card
     * transaction query returns.
     */
    override fun convert(response: Any?): UserCardOrderRsp {
        return response as UserCardOrderRsp
    }
}
