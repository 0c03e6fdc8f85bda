/*
 * Holds the state of the level 2 flow: each request publishes its data or message through a
 * result/error LiveData pair, bracketed by the inherited showLoading and hideLoading. The
 * extension functions in sibling files and the callbacks write these fields, so screens only
 * observe them. Photo upload and the upgrade request run as actions whose LiveData is observed for
 * the given LifecycleOwner.
 */
package team.opay.pay.pakistan.module.kyc

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LifecycleOwner
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.CoroutineScope
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.LoadingViewModel
import unnamed.MediaCalendarHelper
import unnamed.Kyc2UpgradeReq
import unnamed.ObserveUtils
import unnamed.UploadFileRsp

@HiltViewModel
class Kyc2ViewModel @Inject constructor(
        val repository: Kyc2Repository,
        val appScope: CoroutineScope
)
    : LoadingViewModel(repository) {
    /**
     * Set by UpdateKyc2Callback; statusResult carries the same response type from
     * getKyc2StatusNet.
     */
    val updateResult = MutableLiveData<Kyc2UpdateRsp?>()
    val updateError = MutableLiveData<String?>()

    val statusResult = MutableLiveData<Kyc2UpdateRsp?>()
    val statusError = MutableLiveData<String?>()

    /**
     * Filled only when kyc2Entrance gets data from both calls.
     */
    val entranceResult = MutableLiveData<Pair<Kyc2StartRsp, Kyc2UpdateRsp>?>()
    val entranceError = MutableLiveData<String?>()

    val uploadResult = MutableLiveData<UploadFileRsp?>()
    val uploadError = MutableLiveData<String?>()
    val compressResult = MutableLiveData<String?>()
    /**
     * Compressed photo path from compressPic, or null when no file was produced or the picked path
     * could not be resolved.
     */
    val picPath = MutableLiveData<String?>()


    /** Ends a previous round before the entrance is asked again: the loader goes. */
    fun resetState() {
        hideLoading()
    }

    fun saveKyc2Tips(tips: ArrayList<String>?) {
        // A null or empty list leaves both the shared holder and the cache untouched.
        if (tips.isNullOrEmpty()) {
            return
        }
        // Copied into a new list, so later changes to tips don't reach the shared holder.
        MediaCalendarHelper.pendingItems = ArrayList<Any?>(tips)
        CacheFileUtil.saveKyc2TipCache(appScope, tips)
    }

    /** Uploads the chosen document photo; UploadPicCallback publishes its url or the error. */
    fun uploadPic(owner: LifecycleOwner, path: String) {
        showLoading()
        val file = File(path)
        // One form part named "file", keeping the file's name and declaring JPEG whatever the
        // picture's format.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
            .build()
        // The showLoading above is matched by hideLoading in UploadPicCallback, which runs on
        // success and failure alike.
        ObserveUtils.observe(owner, UploadPicAction(repository, body).asLiveData(), UploadPicCallback(this))
    }

    /** Applies for level 2 with the uploaded photo's url; UpdateKyc2Callback publishes the status. */
    fun updateKyc2(owner: LifecycleOwner, fileUrl: String) {
        showLoading()
        // UpdateKyc2Callback hides the loader shown above on success and failure.
        ObserveUtils.observe(owner, UpdateKyc2Action(repository, Kyc2UpgradeReq(fileUrl)).asLiveData(), UpdateKyc2Callback(this))
    }
}
