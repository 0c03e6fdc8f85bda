/*
 * Lets the user photograph proof of income for the second KYC level and uploads the picture, with
 * the list of tips passed in by the caller shown on screen. Tapping the button or the image sets
 * compressResult on Kyc2ViewModel, and its observer opens the image picker. The picker's result
 * goes to onResult in the view model, which fills picPath. The observer of picPath starts
 * uploadPic, and uploadResult then opens Kyc2ResultActivity, passing it the uploaded URL. Upload
 * failures arrive through uploadError and are shown as a toast.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityUpdateKyc2Binding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.Analytics2
import unnamed.ImageCropPicker
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.setOnSingleClickListener

@AndroidEntryPoint
class Kyc2UpdateActivity : Hilt_Kyc2UpdateActivity<PakistanActivityUpdateKyc2Binding>() {

    private val kycViewModel by viewModels<Kyc2ViewModel>()

    /**
     * The base class shows and hides this view while the view model reports loading.
     */
    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun needContainer(): Boolean {
        return false
    }

    override fun getViewModel(): LoadingViewModel {
        return kycViewModel
    }

    companion object {
        private const val KEY_FROM_DATA = "from_data"
    }

    /**
     * Read as a string list under the same key that Kyc2UpdateEntranceActivity writes; it stays
     * null if the extra is absent.
     */
    private val tips by lazy { intent.getStringArrayListExtra(KEY_FROM_DATA) }

    private val choosePhotoReqCode = 3332

    /**
     * Built with choosePhotoReqCode, so the picker's result reaches onActivityResult under that
     * code.
     */
    private val pickPhoto by lazy { ImageCropPicker(choosePhotoReqCode) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics2.logEvent("KYC2_proof_of_income_page_show")
        initView()
        addObserver()
    }


    private fun initView() = with(binding) {
        val adapter: BaseQuickAdapter<String, BaseViewHolder> = Kyc2TipsAdapter()
        // A null tips list gives the adapter no data, so no tips are shown.
        adapter.setNewData(tips)
        vRv.adapter = adapter
        btNext.setOnSingleClickListener {
            Analytics2.logEvent("KYC2_take_proof_of_income_photo_button_click")
            gotoSelectPicIfNeed()
        }
        ivPic.setOnSingleClickListener {
            Analytics2.logEvent("KYC2_take_photo_button_click")
            gotoSelectPicIfNeed()
        }
        ivBack.setOnSingleClickListener { finish() }
    }

    // Emitting on compressResult opens the photo picker (see addObserver)
    private fun gotoSelectPicIfNeed() {
        // Every assignment dispatches to the observer, even when the value is null again, so each
        // tap opens the picker anew.
        kycViewModel.compressResult.value = null
    }

    private fun addObserver() {
        with(kycViewModel) {
            compressResult.observe(this@Kyc2UpdateActivity) {
                pickPhoto.openImagePicker(this@Kyc2UpdateActivity)
            }
            picPath.observe(this@Kyc2UpdateActivity) {
                if (it.isNullOrEmpty().not()) {
                    // The !! cannot throw here, because the null-or-empty check has just passed.
                    uploadPic(this@Kyc2UpdateActivity, it!!)

                } else {

                    // An empty path means no usable image was produced, so the loading view must
                    // be cleared here or it stays on screen.
                    this@Kyc2UpdateActivity.hideLoading()

                }
            }
            uploadResult.observe(this@Kyc2UpdateActivity) {
                val toString = it?.url
                val intent = Intent(this@Kyc2UpdateActivity, Kyc2ResultActivity::class.java)
                intent.putExtra("from_pic", toString)
                // The cast picks the Parcelable overload of putExtra, so an explicit null is
                // stored under the shared key.
                intent.putExtra(KEY_FROM_DATA, null as Parcelable?)
                startActivityForResult(intent, 221)
                finish()
            }
            uploadError.observe(this@Kyc2UpdateActivity) {
                ToastUtils.showToast(this@Kyc2UpdateActivity, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                choosePhotoReqCode -> {
                    // onResult is launched in the view model's scope so that reading and
                    // compressing the picked image runs as a coroutine.
                    if (data != null) kycViewModel.viewModelScope.launch { kycViewModel.onResult(data, this@Kyc2UpdateActivity) }
                }
                221 -> {
                    // Stay open only when the result screen asks for a retake
                    if (data == null || data.getBooleanExtra("key_retake", false).not()) {
                        finish()
                    }
                }
            }
        }
    }
}
