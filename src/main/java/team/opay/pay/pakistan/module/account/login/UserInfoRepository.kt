/*
 * Holds the ApiService that this package's actions call directly, and serves user info as LiveData
 * through GetUserInfoAction.
 */
package team.opay.pay.pakistan.module.account.login

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class UserInfoRepository @Inject constructor(

    internal val apiService: ApiService
) : ResponseErrorHandler() {
    /** The signed-in user's profile. */
    fun getUserInfo() = GetUserInfoAction(this).asLiveData()
}
