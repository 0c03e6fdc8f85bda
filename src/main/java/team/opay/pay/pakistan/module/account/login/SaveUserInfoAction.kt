/*
 * Sends the emailReq given at construction to modifyEmail and yields the response's Boolean data
 * as it is, so each new email needs a new action.
 */
package team.opay.pay.pakistan.module.account.login

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.account.userinfo.bean.EmailReq
import unnamed.ResponseLiveData

class SaveUserInfoAction(private val repository: UserInfoRepository, private val emailReq: EmailReq) : NetworkBoundAction<Boolean, Boolean>() {

    override fun convert(response: Boolean): Boolean {
        return response
    }

    override fun createCall(): ResponseLiveData<Boolean> {
        return repository.apiService.modifyEmail(emailReq)
            .liveQuery { it.data }
    }
}
