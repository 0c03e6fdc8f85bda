/*
 * Starts profile saves and exposes their results as live data for the screen. Each save shows
 * loading, builds an action over the injected repository, and observes its live data for the given
 * owner. The callback hides loading on success or error and writes avatarUrl, saveUserInfoResult
 * or errorMessage.
 */
package team.opay.pay.pakistan.module.account.userinfo

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import team.opay.pay.pakistan.module.account.login.SaveAvatarAction
import team.opay.pay.pakistan.module.account.login.SaveUserInfoAction
import team.opay.pay.pakistan.module.account.userinfo.bean.EmailReq
import team.opay.pay.pakistan.module.account.login.UserInfoRepository
import unnamed.LoadingViewModel
import unnamed.ObserveUtils

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository
) : LoadingViewModel(userInfoRepository) {
    val avatarUrl = MutableLiveData<String>()

    /**
     * First is the save outcome, second the address that was submitted.
     */
    val saveUserInfoResult = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Shared by both saves, so an observer cannot tell which one failed.
     */
    val errorMessage = MutableLiveData<String>()

    /** Saves a new e-mail address; SaveUserInfoCallback reports the outcome with the address. */
    fun saveUserInfo(owner: LifecycleOwner, email: String) {
        showLoading()
        ObserveUtils.observe(owner, SaveUserInfoAction(userInfoRepository, EmailReq(email)).asLiveData(), SaveUserInfoCallback(this, email))
    }

    /** Uploads a new profile photo; SaveAvatarCallback publishes its url. */
    fun saveAvatar(owner: LifecycleOwner, path: String) {
        showLoading()
        ObserveUtils.observe(owner, SaveAvatarAction(userInfoRepository, path).asLiveData(), SaveAvatarCallback(this))
    }
}
