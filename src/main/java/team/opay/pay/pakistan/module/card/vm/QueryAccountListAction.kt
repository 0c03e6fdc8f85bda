/*
 * Fetches the user's bank account list, which takes no request arguments; createCall keeps only
 * the response's data field, and convert casts that payload to UserAccountRsp, throwing if it is
 * null or of another type.
 */
package team.opay.pay.pakistan.module.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.card.bean.UserAccountRsp
import unnamed.ResponseLiveData

class QueryAccountListAction(private val repository: AccountRepository) : NetworkBoundAction<UserAccountRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> {
        return liveQuery(
            repository.apiService.getBankAccountList()
        ) {
            it.data
        }
    }

    override fun convert(response: Any?): UserAccountRsp {
        return response as UserAccountRsp
    }
}
