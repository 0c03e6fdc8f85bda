/*
 * Drives the ID-card back step of the KYC flow: it restores a cached back-step record for the
 * registered phone, shows the back photo, uploads a newly taken one and lets the user confirm
 * birth and residing cities. The view model holds that record and exposes the OCR result, errors
 * and confirm success as observables, and the observers here switch the city inputs and bottom
 * buttons. A successful confirm saves the cache and opens the face step, and the cache is saved
 * again when the screen is destroyed. initView must run before firstShowCacheIfNeed, which reads
 * the picPath it sets.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityRegisterIdBackBinding
import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.module.kyc.dialog.IdCardErrorDialog
import team.opay.pay.pakistan.util.CacheFileUtil
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.CheckKycBackImageResponse
import unnamed.DrawableIds2
import unnamed.Kyc0IdBackReq
import unnamed.KycBackCacheBean
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.dp2px
import unnamed.throttleClick
import unnamed.toLocalPhone

@AndroidEntryPoint
class KycIdBackActivity : Hilt_KycIdBackActivity<PakistanActivityRegisterIdBackBinding>() {
    companion object {
        private const val KEY_PIC_PATH = "key_pic_path"
        /**
         * Starts this screen for result with request code 442. A null path is read back as empty
         * in initView, so the screen restores from cache instead of uploading.
         */
        fun launch(ctx: Activity, imgPath: String?) {
            ctx.startActivityForResult(Intent(ctx, KycIdBackActivity::class.java).apply {
                putExtra(KEY_PIC_PATH, imgPath)
            }, 442)
        }
    }


    override val forceEnglish: Boolean
        get() = true

    private val kycViewModel by viewModels<TakeIdCardViewModel>()
    /**
     * Set in initView before anything reads it. Empty means no new photo was passed in.
     */
    private lateinit var picPath: String
    /**
     * Stays false until the first city pick, and while false a pick fills both city fields.
     */
    private var firstSetCity = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Kyc0Helper.isRetentionShown = false
        AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_Back_result_view")
        initView()
        addObserver()
        firstShowCacheIfNeed()
    }

    private fun firstShowCacheIfNeed() {
        //1，初始化数据
        val retentionShown = Kyc0Helper.isRetentionShown
        // The cached record is used only when its phone equals the stored "register_phone"
        // preference, with a missing preference read as empty. Otherwise it is discarded.
        val stepInfo =
            if (CacheFileUtil.hasCacheFile("kyc_back_step.json")) {
                val cache = CacheFileUtil.getKycBackCache()
                //如果key不匹配，则返回空
                if (cache != null && (SettingsStore.prefs.getString(
                        "register_phone", ""
                    ) ?: "") == cache.phone
                ) {
                    cache
                } else null
            } else {
                null
            }
        // Without a usable cache, a fresh record is started for the local form of the stored
        // phone.
        kycViewModel.backStepInfo = stepInfo ?: KycBackCacheBean(SettingsStore.phone.toLocalPhone())

        //2，展示页面
        var bottomShow = true
        // Cases: if there is no new path but the cache has both photo and URL, the cached OCR
        // result is replayed without an upload and retake plus next are shown. If the cache has
        // only a photo, it is displayed with the single retake button. If a new path was passed
        // in, it is uploaded at once.
        if (picPath.isEmpty()) {
            picPath = stepInfo?.backPhoto ?: ""
            val photoUrl = stepInfo?.backPhotoUrl ?: ""
            if (photoUrl.isNotEmpty()) {
                if (picPath.isNotEmpty()) {
                    bottomShow = false
                    val bitrhCity = stepInfo?.birthCity
                    val residingCity = stepInfo?.residingCity
                    // The observer registered in addObserver handles this value just as it handles
                    // a fresh OCR result, so the city fields are set up the same way.
                    kycViewModel.backPhotoResult.value =
                        CheckKycBackImageResponse(photoUrl, bitrhCity, residingCity)
                }
            }
            loadPic()
        } else {
            uploadPic()
            bottomShow = false
        }
        showBottomBtn(bottomShow)
    }

    /**
     * The path is written into the step record so the saved cache keeps it. Glide's disk and
     * memory caches are skipped, so each load reads the file again instead of reusing an image
     * from an earlier file at the same path.
     */
    private fun loadPic() {
        if (picPath.isNotEmpty()) {
            kycViewModel.backStepInfo?.backPhoto = picPath
            Glide.with(binding.ivPic).load(picPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(DrawableIds2.pakistan_ic_id_card_back)
                .transform(
                    MultiTransformation(CenterCrop(), RoundedCorners(dp2px(15f)))
                )
                .into(binding.ivPic)
        }
    }

    private fun addObserver() {
        // A null result only clears the error tip. Otherwise the photo URL is stored in the
        // record, and the city inputs are hidden when OCR returned at least one city. Example:
        // birthCity "X" with residingCity null hides the inputs, enables Next and sets
        // residingCity to "X".
        kycViewModel.backPhotoResult.observe(this) {
            binding.errorTip.visibility = View.GONE
            if (it == null) {
                return@observe
            }
            showBottomBtn(false)
            kycViewModel.backStepInfo?.backPhotoUrl = it.photoUrl

            val haveCity = !it.birthCity.isNullOrEmpty() || !it.residingCity.isNullOrEmpty()
            val isGone = if (haveCity) View.GONE else View.VISIBLE
            binding.apply {
                tvBirth.visibility = isGone
                tvBirthInput.visibility = isGone
                dateInputMore.visibility = isGone
                tvResiding.visibility = isGone
                tvResidingInput.visibility = isGone
                tvBirthInputDesc.visibility = isGone
                tvResidingDesc.visibility = isGone
                dateResidingInputMore.visibility = isGone
            }
            AnalyticsTracker2.trackEvent(
                "KYC0_upgrade_account_OCR_back_cell_result_view",
                "haveCity" to (if (haveCity) 1 else 0)
            )
            // If OCR found one city, it is copied into the other field so the confirm request
            // carries both. A null or empty residingCity is filled as well.
            if (haveCity) {
                // When OCR found no city, Next is not enabled here. enableConfirm enables it once
                // both typed fields have text.
                binding.btNext.isEnabled = true
                if (it.birthCity.isNullOrEmpty()) {
                    it.birthCity = it.residingCity
                } else if (it.residingCity.isNullOrEmpty()) {
                    it.residingCity = it.birthCity
                }
            }
        }
        // A null or empty error leaves the tip unchanged. The next result hides it again.
        kycViewModel.backPhotoError.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.apply {
                    errorTip.visibility = View.VISIBLE
                    errorTip.text = it
                }
            }
        }
        kycViewModel.confirmFrontError.observe(this) {
            ToastUtils.showToast(this, it)
        }
        // The cache is saved before moving to the face step, which is opened with request code
        // 443.
        kycViewModel.backConfirmResult.observe(this) {
            kycViewModel.saveKycBackCache()
            //成功
            startActivityForResult(
                Intent(this, TakeFaceShowActivity::class.java),
                443
            )
        }

        kycViewModel.photoRetryTrigger.observe(
            this
        ) {
            val dialog = IdCardErrorDialog()
            dialog.show(supportFragmentManager, IdCardErrorDialog::class.java.simpleName)
        }

        kycViewModel.frontPhotoUploadError.observe(this) {
            it?.let {
                showNoRightImg(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 3365 replaces the photo. Any other result keeps the
        // current picture.
        if (requestCode == 3365 && resultCode == Activity.RESULT_OK) {
            picPath = data?.getStringExtra("result_path") ?: ""
            uploadPic()
        }
    }

    /**
     * loadPic runs first so the preview and the step record show the new path before the upload
     * result arrives.
     */
    private fun uploadPic() {
        loadPic()
        kycViewModel.uploadIdBackPhoto(picPath)
    }


    private fun initView() {
        picPath = intent.getStringExtra(KEY_PIC_PATH) ?: ""
        binding.ivBack.throttleClick {
            onBackPressed()
        }
        binding.btNext.throttleClick {
            if (isLoadingShow()) {
                return@throttleClick
            }
            AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_back_next_click")
            // Nothing is sent until an OCR result exists.
            kycViewModel.backPhotoResult.value?.let {
                kycViewModel.confirmIdBackInfo(it.genConfirmReq())
            }
        }
        binding.btTakePhoto.throttleClick {
            AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_back_retake_click")
            TakeIdCardActivity.start(this, true)
        }
        binding.btOnlyTakePhoto.throttleClick {
            TakeIdCardActivity.start(this, true)
        }
        binding.tvBirthInput.throttleClick {
            clickCity(true)
        }
        binding.tvResidingInput.throttleClick {
            clickCity(false)
        }
        binding.ivPic.throttleClick {
            TakeIdCardActivity.start(this, true)
        }
    }

    private fun clickCity(isBirth: Boolean) {
        showDia(isBirth)
    }

    /**
     * The visibility of tvBirthInput picks the source. When it is hidden, the OCR cities are used,
     * already cross-filled by the observer. When it is visible, the text chosen in the dialogs is
     * used.
     */
    private fun CheckKycBackImageResponse.genConfirmReq(): Kyc0IdBackReq {
        return if (binding.tvBirthInput.visibility != View.VISIBLE) {
            Kyc0IdBackReq(
                photoUrl,
                birthCity,
                residingCity
            )
        } else {
            Kyc0IdBackReq(
                photoUrl,
                binding.tvBirthInput.text.toString(),
                binding.tvResidingInput.text.toString()
            )
        }
    }

    private fun showNoRightImg(msg: String) {
        ViewUtils.showDialog(
            this,
            OneButtonDialog.create(OneButtonDialogData("", msg, getString(ResourceIds4.get_it)))
        )
    }

    /**
     * true leaves only the single retake button. false shows retake and next.
     */
    private fun showBottomBtn(showCompleted: Boolean) {
        binding.apply {
            btTakePhoto.visibility = if (showCompleted) View.GONE else View.VISIBLE
            btNext.visibility = if (showCompleted) View.GONE else View.VISIBLE
            btOnlyTakePhoto.visibility = if (showCompleted) View.VISIBLE else View.GONE
        }

    }

    private fun showDia(isBirth: Boolean) {
        val dialog = SelectCityDialog()
        dialog.arguments = Bundle().apply { putBoolean("key_born", isBirth) }
        // Example: picking "A" for birth first sets both fields to "A". Picking "B" for residing
        // afterwards changes only the residing field.
        dialog.selectionCallback = { isB, str ->
            // The first pick also fills the other city
            if (isB) {
                if (!firstSetCity) {
                    binding.tvResidingInput.text = str
                }
                binding.tvBirthInput.text = str
            } else {
                if (!firstSetCity) {
                    binding.tvBirthInput.text = str
                }
                binding.tvResidingInput.text = str
            }
            firstSetCity = true
            enableConfirm()
        }
        dialog.show(supportFragmentManager, SelectCityDialog::class.java.simpleName)
    }

    private fun enableConfirm() {
        val birthCity = binding.tvBirthInput.text.toString()
        val residingCity = binding.tvResidingInput.text.toString()
        val shouldEnable = birthCity.isNotEmpty() && residingCity.isNotEmpty()
        binding.btNext.isEnabled = shouldEnable
    }

    /**
     * Loading state from this view model is shown in vLoading, and isLoadingShow uses it to block
     * Next while a request runs.
     */
    override fun getViewModel(): LoadingViewModel {
        return kycViewModel
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun needContainer(): Boolean = false

    /**
     * Back is handed to the helper without calling super, so the helper decides whether the screen
     * closes.
     */
    override fun onBackPressed() {
        Kyc0Helper.showRetentionIfNeeded(this)
    }


    /**
     * Saving here keeps partial progress, such as the photo path and URL, for the next visit with
     * the same phone.
     */
    override fun onDestroy() {
        super.onDestroy()
        kycViewModel.saveKycBackCache()
    }
}
