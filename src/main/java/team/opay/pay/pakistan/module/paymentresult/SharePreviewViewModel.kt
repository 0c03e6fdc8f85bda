package team.opay.pay.pakistan.module.paymentresult

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoadingViewModel
import unnamed.ShareDetailRsp

/**
 * shareResult carries the regrouped items on success, errorMessage the failure text.
 */
@HiltViewModel
class SharePreviewViewModel @Inject constructor(val repository: SharePreviewRepository) : LoadingViewModel(repository) {
    val shareResult = MutableLiveData<ShareDetailRsp?>()
    val errorMessage = MutableLiveData<String?>()
}
