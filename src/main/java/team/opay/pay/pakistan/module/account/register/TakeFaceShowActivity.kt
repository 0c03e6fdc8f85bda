/*
 * Runs the face photo step of the KYC upgrade flow. The first tap on the next button opens
 * TakeFaceActivity for a result, and the returned file path is shown through Glide. The visibility
 * of btTakePhoto acts as the screen's state: once showIdCard makes it visible, the next button
 * uploads picPath through the view model instead of opening the camera. The view model's LiveData
 * then leads to AfterIdCardAndPhotoActivity, a toast or an error dialog, and the back button goes
 * through Kyc0Helper instead of closing the screen directly.
 */
package team.opay.pay.pakistan.module.account.register

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ImageViewTarget
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityTakeFaceShowBinding
import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity
import team.opay.pay.pakistan.module.kyc.Kyc0Helper
import team.opay.pay.pakistan.module.kyc.dialog.FaceErrorDialog
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.setOnClick

@AndroidEntryPoint
class TakeFaceShowActivity : Hilt_TakeFaceShowActivity<PakistanActivityTakeFaceShowBinding>() {

    private val takeIdCardViewModel by viewModels<TakeIdCardViewModel>()

    override fun getViewModel(): LoadingViewModel = takeIdCardViewModel

    override val forceEnglish: Boolean = true

    override fun needContainer(): Boolean = false

    override fun getLoadingView(): PulseLoaderView = binding.loadingView

    /**
     * Created on first use, so binding.ivPic is read only when a picture is shown. Reusing one
     * target lets clear() in showIdCard cancel an earlier load into it.
     */
    private val imageListener: ImageTarget by lazy {
        return@lazy ImageTarget(this, binding.ivPic)
    }

    /**
     * Stays empty until a photo result arrives. showIdCard stores it in the same call that makes
     * btTakePhoto visible, which is what switches the next button to upload mode.
     */
    private var picPath: String = ""

    class ImageTarget(private val activity: TakeFaceShowActivity, target: ImageView) :
        ImageViewTarget<Drawable>(target) {
        /**
         * The next button is re-enabled on both success and failure, so a failed preview does not
         * block the user from continuing.
         */
        override fun setResource(resource: Drawable?) {
            setDrawable(resource)
            activity.binding.btNext.isEnabled = true
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            activity.binding.btNext.isEnabled = true
        }
    }

    private fun showIdCard(picPath: String?) {
        // A null or empty path, such as a result without "result_path", leaves the screen in its
        // current state.
        if (picPath.isNullOrEmpty()) {
            return
        }

        this.picPath = picPath

        // This stays disabled until ImageTarget reports the load result, so the next button cannot
        // upload while the preview is still loading.
        binding.btNext.isEnabled = false
        // Cancel any pending load into the target before loading the new picture
        Glide.with(this).clear(imageListener)

        Glide.with(this)
                .load(picPath)
                .placeholder(R.drawable.pakistan_ic_face_demo)
                .into(imageListener)

        // From here on, the next button uploads the photo instead of opening the camera, and this
        // button is used to retake the photo.
        binding.btTakePhoto.visibility = View.VISIBLE
        binding.btNext.text = getString(R.string.xPqd79p4Ly)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request 3366 are handled; a cancelled capture keeps the
        // previous picture and state.
        if (resultCode == Activity.RESULT_OK && requestCode == 3366) {
            AnalyticsTracker2.track("KYC0_upgrade_account_OCR_face_result_click")
            showIdCard(data?.getStringExtra("result_path") ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Kyc0Helper.isRetentionShown = false
        AnalyticsTracker2.track("KYC0_upgrade_account_OCR_Face_view")

        binding.btNext.setOnClick {
            // Taps are ignored while the loading view is showing, which prevents a second upload
            // from starting.
            if (isLoadingShow()) {
                return@setOnClick
            }

            // For example, on the first visit the button opens the camera; after a photo returns
            // with a path, the same tap uploads that path.
            if (binding.btTakePhoto.visibility == View.VISIBLE) {
                AnalyticsTracker2.track("KYC0_upgrade_account_OCR_face_next_click")
                takeIdCardViewModel.uploadFaceImage(this@TakeFaceShowActivity, picPath)
            } else {
                AnalyticsTracker2.track("KYC0_upgrade_account_OCR_face_take_click")
                startActivityForResult(
                        Intent(this@TakeFaceShowActivity, TakeFaceActivity::class.java),
                        3366
                )
            }
        }

        binding.btTakePhoto.setOnClick {
            AnalyticsTracker2.track("KYC0_upgrade_account_OCR_face_retake_click")
            startActivityForResult(
                    Intent(this@TakeFaceShowActivity, TakeFaceActivity::class.java),
                    3366
            )
        }

        binding.ivBack.setOnClick {
            onBackPressed()
        }

        // Each upload result value is forwarded as the "key_pic_path" extra under request code
        // 444.
        takeIdCardViewModel.faceImageUrl.observe(this) {
            startActivityForResult(
                    Intent(this@TakeFaceShowActivity, AfterIdCardAndPhotoActivity::class.java).apply {
                        putExtra("key_pic_path", it)
                    },
                    444
            )
        }

        takeIdCardViewModel.faceUploadErrorMessage.observe(this) {
            ToastUtils.show(this@TakeFaceShowActivity, it)
        }

        // The emitted value is not used; every emission shows a new FaceErrorDialog.
        takeIdCardViewModel.faceRetryMessage.observe(this) {
            FaceErrorDialog().show(supportFragmentManager, "FaceErrorDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        takeIdCardViewModel.cleanCacheFile()
    }

    /**
     * super is not called, so whether the screen closes is left to Kyc0Helper.
     */
    override fun onBackPressed() {
        Kyc0Helper.showRetentionIfNeeded(this)
    }
}
