/*
 * Drives the share preview screen. It shows loading, then starts a ShareAction whose live result
 * is handled by ShareResultHandler. The handler fills shareResult or errorMessage on this view
 * model.
 */
package team.opay.pay.pakistan.module.paymentresult

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.ShareDetailRequest
import unnamed.ShareDetailRsp

@HiltViewModel
class SharePreviewViewModel @Inject constructor(val repository: SharePreviewRepository) : LoadingViewModel(repository) {
    val shareResult = MutableLiveData<ShareDetailRsp?>()
    val errorMessage = MutableLiveData<String?>()

    /** Loads the receipt of an order (by order or flow number) for the share preview. */
    fun share(lifecycleOwner: LifecycleOwner, orderNo: String?, flowNo: String?) {
        // Loading is shown before observing starts; the handler hides it once a result arrives.
        showLoading()
        // Each call builds a new action bound to the given lifecycle owner, so calling it twice
        // observes two separate requests.
        ObserveUtils.observe(lifecycleOwner, ShareAction(repository, ShareDetailRequest(orderNo, flowNo)).liveData, ShareResultHandler(this))
    }
}
