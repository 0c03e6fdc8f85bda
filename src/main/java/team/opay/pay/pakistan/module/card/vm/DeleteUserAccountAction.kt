/*
 * Network action that deletes a bank account through the repository's ApiService and passes the
 * String result through unchanged.
 */
package team.opay.pay.pakistan.module.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import unnamed.ResponseLiveData
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.UserAccountDeleteReq

class DeleteUserAccountAction(
    val repository: AccountRepository,
    val request: UserAccountDeleteReq,
) : NetworkBoundAction<String, String>() {

    override fun createCall(): ResponseLiveData<String> {
        // liveQuery receives a lambda that takes the data field of the response.
        return repository.apiService.deleteBankAccount(request)
            .liveQuery { it.data }
    }

    /**
     * The output type matches the response type, so the response is returned as it is.
     */
    override fun convert(response: String): String {
        return response
    }

}
