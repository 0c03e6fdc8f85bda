package team.opay.pay.pakistan.module.kyc

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.LoadingViewModel
import unnamed.MediaCalendarHelper
import unnamed.UploadFileRsp

/**
 * Holds KYC step-two state as paired result/error LiveData; the extension functions in this
 * package post into these fields.
 */
@HiltViewModel
class Kyc2ViewModel @Inject constructor(
        val repository: Kyc2Repository,
        val appScope: CoroutineScope
)
    : LoadingViewModel(repository = repository) {
    val updateResult = MutableLiveData<Kyc2UpdateRsp?>()
    val updateError = MutableLiveData<String?>()

    val statusResult = MutableLiveData<Kyc2UpdateRsp?>()
    val statusError = MutableLiveData<String?>()

    val entranceResult = MutableLiveData<Pair<Kyc2StartRsp, Kyc2UpdateRsp>?>()
    val entranceError = MutableLiveData<String?>()

    val uploadResult = MutableLiveData<UploadFileRsp?>()
    val uploadError = MutableLiveData<String?>()
    val compressResult = MutableLiveData<String?>()
    val picPath = MutableLiveData<String?>()


    /**
     * Null or empty tips are ignored, so an earlier cached list and pending items stay in place.
     */
    fun saveKyc2Tips(tips: ArrayList<String>?) {
        if (tips.isNullOrEmpty()) {
            return
        }
        MediaCalendarHelper.pendingItems = tips
        // Persisting runs on appScope so it is not tied to this ViewModel's lifetime.
        CacheFileUtil.saveKyc2TipCache(appScope, tips)
    }
}
