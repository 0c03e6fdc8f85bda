package team.opay.pay.pakistan.module.account.userinfo

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.module.account.login.UserInfoRepository
import unnamed.LoadingViewModel

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository
) : LoadingViewModel(userInfoRepository) {
    /**
     * Observers get the uploaded avatar URL; an empty string stands for a success with no data.
     */
    val avatarUrl = MutableLiveData<String>()

    /**
     * First is the save outcome, second the email that was submitted with it.
     */
    val saveUserInfoResult = MutableLiveData<Pair<Boolean, String>>()

    val errorMessage = MutableLiveData<String>()
}
