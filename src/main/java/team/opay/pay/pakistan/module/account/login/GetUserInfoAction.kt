/*
 * Fetches user info through the repository's ApiService as a network-bound action; createCall
 * unwraps the response's data field, and convert returns it unchanged.
 */
package team.opay.pay.pakistan.module.account.login

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.LoginRsp
import unnamed.ResponseLiveData

class GetUserInfoAction(private val repository: UserInfoRepository) : NetworkBoundAction<LoginRsp, LoginRsp>() {

    override fun convert(response: LoginRsp): LoginRsp {
        return response
    }

    override fun createCall(): ResponseLiveData<LoginRsp> {
        return repository.apiService.getUserInfo()
            .liveQuery { it.data }
    }
}
