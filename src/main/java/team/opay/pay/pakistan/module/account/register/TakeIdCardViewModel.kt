/*
 * Drives the level-0 KYC capture flow. It uploads the ID card's front and back photos, confirms
 * the read-back form and the back details, uploads the selfie and asks the server to judge the
 * whole set, publishing each outcome through its own LiveData for the screens to observe.
 * Repository calls run either as suspend calls in viewModelScope, wrapped in
 * showLoading/hideLoading, or as actions observed against a caller's LifecycleOwner. Step state
 * lives in Kyc0Helper.kycState and in frontStepInfo/backStepInfo, which the save methods write to
 * the file cache. The camera helpers write shots into one cache folder, compress them and measure
 * their brightness.
 */
package team.opay.pay.pakistan.module.account.register

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.account.bean.Kyc0CheckRsq
import team.opay.pay.pakistan.module.kyc.Kyc0Helper
import team.opay.pay.pakistan.module.kyc.KycConfigBean
import team.opay.pay.pakistan.module.kyc.KycUpgradeInfoBean
import team.opay.pay.pakistan.module.kyc.saveKycBackCache
import team.opay.pay.pakistan.module.kyc.saveKycFrontCache
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.util.CacheFileUtil
import top.zibin.luban.Luban
import unnamed.CheckKycBackImageResponse
import unnamed.CheckKycImageRsq
import unnamed.FaceInfoReq
import unnamed.FacePhotoRsp
import unnamed.Kyc0IdBackReq
import unnamed.KycBackCacheBean
import unnamed.KycFrontCacheBean
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.UploadFileRsp

/**
 * KYC level 0: the ID card's front and back (photo, OCR read-back, confirmation), the selfie and
 * the check of the whole set, plus the camera helpers of the capture screens.
 */
@HiltViewModel
class TakeIdCardViewModel @Inject constructor(
    val registerRepository: RegisterRepository,
    val appScope: CoroutineScope
) : LoadingViewModel(registerRepository) {

    // --- level-0 status ---
    val kyc0CheckResult = MutableLiveData<Kyc0CheckRsq?>()
    /**
     * Published only when the check passes; it carries that result's upgradeInfo.
     */
    val kycUpgradeInfo = MutableLiveData<KycUpgradeInfoBean?>()
    val kycErrorMessage = MutableLiveData<String?>()
    val kycPassed = MutableLiveData<Boolean>()
    val failures = MutableLiveData<ArrayList<String>?>()
    /**
     * Set only when the check did not pass: first is the failure list, second is the whole result.
     */
    val submitEnabled = MutableLiveData<Pair<ArrayList<String>?, Kyc0CheckRsq?>>()
    /**
     * Fires after getNewPhoneLevelInfo's step fetch ends, whether or not that fetch returned data.
     */
    val kycLoaded = MutableLiveData<Unit>()

    // --- front of the ID card ---
    var frontStepInfo: KycFrontCacheBean? = null
    var frontConfig: KycConfigBean? = null
    var backConfig: KycConfigBean? = null
    /** Url of the uploaded front photo; the form can be sent only once it is set. */
    var kycResultId: String = ""
    val frontPhotoResult = MutableLiveData<CheckKycImageRsq?>()
    val frontPhotoGenericError = MutableLiveData<String?>()
    val frontPhotoUploadError = MutableLiveData<String?>()
    val photoRetryTrigger = MutableLiveData<Unit>()
    val confirmFrontError = MutableLiveData<String?>()
    val confirmFrontNoticeError = MutableLiveData<String?>()
    val paymentErrorDialog = MutableLiveData<PaymentErrorDialog?>()

    // --- back of the ID card ---
    var backStepInfo: KycBackCacheBean? = null
    val backPhotoResult = MutableLiveData<CheckKycBackImageResponse?>()
    val backPhotoError = MutableLiveData<String?>()
    /** Set when the front form or the back cities were accepted. */
    val backConfirmResult = MutableLiveData<Unit>()

    // --- selfie ---
    val faceImageUrl = MutableLiveData<String?>()
    val faceUploadErrorMessage = MutableLiveData<String?>()
    val faceRetryMessage = MutableLiveData<String?>()
    val faceUploadResult = MutableLiveData<String?>()
    val faceUploadErrorMsg = MutableLiveData<String?>()

    // --- camera ---
    /** first: mean brightness 0..255 of the shot (under 24 the user reviews it); second: its file. */
    val compressResult = MutableLiveData<Pair<Int, String>>()
    /**
     * Path of the Luban-compressed shot, or the original path if compression gave nothing, or null
     * when the uri had no path.
     */
    val compressedPicPath = MutableLiveData<String?>()

    fun observeKyc0Status(owner: LifecycleOwner) {
        // Loading and any other non-final states are ignored, so no loading UI is shown for this
        // call.
        ObserveUtils.observe(owner, Kyc0StatusAction(registerRepository).asLiveData()) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> publishKyc0Result(resource.data as? Kyc0CheckRsq)
                Status.ERROR -> kycErrorMessage.value = resource.message
                else -> Unit
            }
        }
    }

    /** Submits the selfie (its uploaded url) and shows how the set was judged. */
    fun checkKyc0Result(owner: LifecycleOwner, facePhotoUrl: String) {
        // The selfie's url travels in FaceInfoReq; the outcome takes the same path as
        // observeKyc0Status, through publishKyc0Result.
        ObserveUtils.observe(owner, Kyc0ResultAction(registerRepository, FaceInfoReq(facePhotoUrl)).asLiveData()) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> publishKyc0Result(resource.data as? Kyc0CheckRsq)
                Status.ERROR -> kycErrorMessage.value = resource.message
                else -> Unit
            }
        }
    }

    /**
     * Always publishes the raw result first, then exactly one of the two branches.
     */
    private fun publishKyc0Result(result: Kyc0CheckRsq?) {
        kyc0CheckResult.value = result
        // A null result counts as not passed, so submitEnabled gets (null, null) and failures gets
        // null.
        if (result != null && result.pass()) {
            kycUpgradeInfo.value = result.upgradeInfo
        } else {
            submitEnabled.value = Pair(result?.failures, result)
            failures.value = result?.failures
        }
    }

    /** Refreshes Kyc0Helper.kycState from the server's step guide. */
    fun fetchKycStep() {
        viewModelScope.launch {
            // A null response or null data leaves the step state as it was, and no error is
            // published.
            registerRepository.kycStepSuspend()?.data?.let { Kyc0Helper.kycState.update(it) }
        }
    }

    /** Loads the step guide, then tells the dialog it may start the flow. */
    fun getNewPhoneLevelInfo() {
        showLoading()
        viewModelScope.launch {
            registerRepository.kycStepSuspend()?.data?.let { Kyc0Helper.kycState.update(it) }
            // Loading is hidden and kycLoaded fires even when the fetch returned no data.
            hideLoading()
            kycLoaded.value = Unit
        }
    }

    fun isFrontInfoComplete(): Boolean {
        // Complete means a front step exists, it has a non-empty uploaded photo url, and it has at
        // least one form row.
        val info = frontStepInfo ?: return false
        return !info.frontPhotoUrl.isNullOrEmpty() && !info.fieldItems.isNullOrEmpty()
    }

    /** Keeps the form's rows as the current step; true when they differ from the step guide's front fields. */
    fun updateCurrentStepIfDifferent(items: List<KycConfigBean>): Boolean {
        // Creates frontStepInfo when it is absent, so the rows have somewhere to be stored.
        val info = frontStepInfo ?: KycFrontCacheBean().also { frontStepInfo = it }
        // Compares (id, value) pairs in order: guide [(a,1),(b,2)] against rows [(a,1),(b,3)]
        // counts as changed, and a missing guide always counts as changed, even for an empty list.
        val changed = Kyc0Helper.kycState.getFrontFields()?.map { it.id to it.value } != items.map { it.id to it.value }
        // Stores a copy, so later edits to the caller's list do not reach the step.
        if (changed) info.fieldItems = ArrayList(items)
        return changed
    }

    fun uploadIdFrontPhoto(picPath: String) {
        showLoading()
        viewModelScope.launch {
            val response = registerRepository.uploadIDCardFrontPhoto(photoBody(picPath))
            hideLoading()
            val data = response?.data
            when {
                data != null -> {
                    // A missing url is stored as an empty string.
                    kycResultId = data.photoUrl.orEmpty()
                    // When no front step exists, nothing is cached, but frontPhotoResult still
                    // fires.
                    frontStepInfo?.apply {
                        frontPhoto = picPath
                        frontPhotoUrl = data.photoUrl
                        fieldItems = data.fieldItems
                    }
                    frontPhotoResult.value = data
                }
                // No reply at all yields an empty message; a reply without data shows the server's
                // message.
                response == null -> frontPhotoGenericError.value = ""
                else -> frontPhotoUploadError.value = response.message
            }
        }
    }

    fun uploadIdBackPhoto(picPath: String) {
        showLoading()
        viewModelScope.launch {
            val response = registerRepository.uploadIDCardBackPhoto(photoBody(picPath))
            hideLoading()
            val data = response?.data
            when {
                // Unlike the front, the back result is not written into backStepInfo here.
                data != null -> backPhotoResult.value = data
                response == null -> backPhotoError.value = ""
                else -> frontPhotoUploadError.value = response.message
            }
        }
    }

    fun confirmIdFrontPhoto(params: HashMap<String, String>) {
        showLoading()
        viewModelScope.launch {
            val response = registerRepository.confirmIDFrontInfo(params)
            hideLoading()
            // The cases are checked in order: no reply, then a failure message, then a pop-up in
            // the data, then plain success; a pop-up keeps backConfirmResult from firing.
            when {
                response == null -> confirmFrontError.value = ""
                !response.isSuccess -> confirmFrontNoticeError.value = response.message
                response.data?.popUp != null -> paymentErrorDialog.value = response.data?.popUp
                else -> backConfirmResult.value = Unit
            }
        }
    }

    fun confirmIdBackInfo(request: Kyc0IdBackReq) {
        showLoading()
        viewModelScope.launch {
            val response = registerRepository.confirmIDBackInfo(request)
            hideLoading()
            // Anything but explicit success goes to confirmFrontError, a null response included;
            // with no response, the message is null.
            if (response?.isSuccess == true) backConfirmResult.value = Unit
            else confirmFrontError.value = response?.message
        }
    }

    /**
     * Caches the step as it currently stands, so call it after the uploads and edits it should
     * keep.
     */
    fun saveKycFrontCache() = CacheFileUtil.saveKycFrontCache(frontStepInfo)

    fun saveKycBackCache() = CacheFileUtil.saveKycBackCache(backStepInfo)

    /** Uploads the KYC selfie; its url then goes to the check (AfterIdCardAndPhotoActivity). */
    fun uploadFaceImage(owner: LifecycleOwner, picPath: String) {
        showLoading()
        ObserveUtils.observe(owner, UploadKyc0ImageAction(registerRepository, photoBody(picPath)).asLiveData()) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    val url = (resource.data as? FacePhotoRsp)?.photoUrl
                    // An empty or missing url is treated as a retry case with the server's
                    // message, not as an error.
                    if (url.isNullOrEmpty()) faceRetryMessage.value = resource.message else faceImageUrl.value = url
                }
                Status.ERROR -> {
                    hideLoading()
                    faceUploadErrorMessage.value = resource.message
                }
                else -> Unit
            }
        }
    }

    /** Uploads a step-up selfie as a file; its url is the answer to the FACEIMG step. */
    fun uploadFaceFile(owner: LifecycleOwner, picPath: String, code: String) {
        showLoading()
        ObserveUtils.observe(owner, FileUploadAction(registerRepository, photoBody(picPath, code)).asLiveData()) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // A reply without UploadFileRsp data publishes null rather than an error.
                    faceUploadResult.value = (resource.data as? UploadFileRsp)?.url
                }
                Status.ERROR -> {
                    hideLoading()
                    faceUploadErrorMsg.value = resource.message
                }
                else -> Unit
            }
        }
    }

    private fun photoBody(picPath: String, code: String? = null): MultipartBody {
        val file = File(picPath)
        // The photo goes in one multipart part, "file", sent as image/jpeg whatever the file
        // holds; the step code, when given, goes in a second part, "code".
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        if (code != null) builder.addFormDataPart("code", code)
        return builder.build()
    }

    /**
     * One folder, kyc_photo under the app's cache dir, holds every shot and compressed copy; it is
     * created on demand.
     */
    private fun tempDir(): File =
        File(PakistanApplication.getAppContext().cacheDir, "kyc_photo").apply { if (!exists()) mkdirs() }

    /** A new file in the KYC photo folder for the next shot. */
    fun getIdCardTempDir(): File = File(tempDir(), "id_${System.currentTimeMillis()}.jpg")

    fun cleanCacheFile() {
        // Removes every file directly in the folder, including shots and compressed copies that a
        // pending upload may still need.
        tempDir().listFiles()?.forEach { it.delete() }
    }

    /** Takes a picture into file; null when the capture failed. The front camera's shot is mirrored. */
    suspend fun capturePhoto(executor: Executor, imageCapture: ImageCapture?, file: File, frontCamera: Boolean): Uri? {
        // Without a capture use case, no picture is taken and null is returned at once.
        val capture = imageCapture ?: return null
        // Mirroring is requested through the output metadata, so only front-camera shots are
        // flipped.
        val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = frontCamera }
        val options = ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
        return suspendCancellableCoroutine { cont ->
            capture.takePicture(options, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // When the output reports no saved uri, the target file's uri is used instead.
                    cont.resume(output.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    // Failures resume with null rather than throwing, so callers must check the
                    // result for null.
                    cont.resume(null)
                }
            })
        }
    }

    /** Compresses a captured photo (Luban) and publishes its path. */
    fun compressGlidePic(uri: Uri) {
        viewModelScope.launch {
            val path = withContext(Dispatchers.IO) {
                // A uri with no path publishes null.
                val src = uri.path ?: return@withContext null
                runCatching {
                    // Luban leaves files under 100 KB as they are; an exception or an empty result
                    // falls back to the original path.
                    Luban.with(PakistanApplication.getAppContext()).load(src).ignoreBy(100)
                        .setTargetDir(tempDir().absolutePath).get().firstOrNull()?.absolutePath
                }.getOrNull() ?: src
            }
            compressedPicPath.value = path
        }
    }

    /** Saves the preview frame of an ID card side as JPEG and publishes it with its brightness. */
    suspend fun compressPic(isBack: Boolean, bitmap: Bitmap) {
        // The write runs on IO, but compressResult.value is set after returning, so the caller
        // must resume on the main thread.
        val result = withContext(Dispatchers.IO) {
            val file = File(tempDir(), (if (isBack) "back_" else "front_") + System.currentTimeMillis() + ".jpg")
            // JPEG quality is 80; use closes the stream even if compression throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            // Brightness is measured on the in-memory bitmap, not on the JPEG that was written.
            Pair(meanBrightness(bitmap), file.absolutePath)
        }
        compressResult.value = result
    }

    companion object {
        /** Mean luma (0..255) over a grid of at most 32 x 32 samples. */
        @JvmStatic
        fun meanBrightness(bitmap: Bitmap): Int {
            // Example: a 100 x 50 bitmap gives stepX 3 and stepY 1, so 34 samples per row over 50
            // rows, 1700 in all.
            val w = bitmap.width
            val h = bitmap.height
            // An empty bitmap returns 0 before the loop, which also keeps n from being zero at the
            // division.
            if (w == 0 || h == 0) return 0
            // Integer division: widths under 64 give step 1, so every column is sampled.
            val stepX = maxOf(1, w / 32)
            val stepY = maxOf(1, h / 32)
            // The Long sum cannot overflow, since each sample adds at most 255.
            var sum = 0L
            var n = 0
            var y = 0
            while (y < h) {
                var x = 0
                while (x < w) {
                    val c = bitmap.getPixel(x, y)
                    // Integer BT.601 luma weights that sum to 1000: white gives 255, and pure red
                    // (255,0,0) gives 76.
                    sum += (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000
                    n++
                    x += stepX
                }
                y += stepY
            }
            // Truncates toward zero; n is at least 1 here.
            return (sum / n).toInt()
        }
    }
}
