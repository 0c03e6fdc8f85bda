/*
 * Loads card transactions for a CardTransactionListReq through the CardRepository's API service
 * and casts the response's data field to UserCardOrderRsp.
 */
package team.opay.pay.pakistan.module.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardTransactionListReq
import unnamed.ResponseLiveData
import unnamed.UserCardOrderRsp

class QueryUserCardOrderAction(
    private val repository: CardRepository,
    private val request: CardTransactionListReq,
) : NetworkBoundAction<UserCardOrderRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(
            repository.apiService.getBankCardTransactionList(request)
        ) {
            it.data
        }
    }

    override fun convert(response: Any?): UserCardOrderRsp {
        // The cast throws when the payload is null or of another type; otherwise rd is returned
        // unchanged.
        val rd: UserCardOrderRsp = response as UserCardOrderRsp
        return rd
    }

}
