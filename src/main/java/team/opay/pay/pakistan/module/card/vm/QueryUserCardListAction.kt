/*
 * Fetches the user's bank card list through the CardRepository's API service; createCall keeps the
 * response's data field, and convert casts it to UserCardRsp, throwing if it is null or of another
 * type.
 */
package team.opay.pay.pakistan.module.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.card.bean.UserCardRsp
import unnamed.ResponseLiveData

class QueryUserCardListAction(private val repository: CardRepository) : NetworkBoundAction<UserCardRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(
            repository.apiService.getBankCardList()
        ) {
            it.data
        }
    }

    override fun convert(response: Any?): UserCardRsp {
       return response as UserCardRsp
    }
}
