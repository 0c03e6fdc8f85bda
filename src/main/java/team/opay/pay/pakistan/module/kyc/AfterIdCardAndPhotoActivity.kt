/*
 * Shows the outcome of a KYC0 ID card and photo check. It either starts a check through
 * TakeIdCardViewModel with the picture path, or replays an outcome passed in the intent extras.
 * The view model's LiveData then drives the screen. failures builds the pending or failure layout,
 * kyc0CheckResult picks the next button's label, kycPassed forces the retake label, and
 * kycUpgradeInfo leaves for the main screen. resetInitStatus hides the result views and shows
 * loading until the failures observer fills them in.
 */
package team.opay.pay.pakistan.module.kyc

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityAfterTakeFaceBinding
import team.opay.pay.pakistan.module.account.bean.Kyc0CheckRsq
import team.opay.pay.pakistan.module.account.register.KycErrorAdapter
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import unnamed.AnalyticsTracker
import unnamed.ColorCompat
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.SpanTextBuilder
import unnamed.click
import unnamed.formatDate
import unnamed.showMessage

@AndroidEntryPoint
class AfterIdCardAndPhotoActivity :
    Hilt_AfterIdCardAndPhotoActivity<PakistanActivityAfterTakeFaceBinding>() {

    /**
     * Returns true unconditionally, so this screen always asks the base class for English.
     */
    override val forceEnglish: Boolean
        get() = true

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * Hands the base class the same TakeIdCardViewModel instance that drives this screen.
     */
    override fun getViewModel(): LoadingViewModel {
        return takeIdCardViewModel
    }

    /**
     * The lint suppression is needed because the first branch replaces the default back behaviour
     * without calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // When the KEY_KYC_STATUS extra is false, back opens PakistanMainActivity and finishes;
        // when it is true, the activity is popped normally.
        if (!noFromFace) {
            startActivity(Intent(this, PakistanMainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private val takeIdCardViewModel: TakeIdCardViewModel by viewModels()

    /**
     * Falls back to an empty string when the extra is absent; it is read only on the path that
     * calls checkKyc0Result.
     */
    private val picPath: String by lazy {
        intent.getStringExtra(KEY_PIC_PATH) ?: ""
    }

    private val noFromFace: Boolean by lazy {
        intent.getBooleanExtra(KEY_KYC_STATUS, false)
    }

    private val cnicError: Boolean by lazy {
        intent.getBooleanExtra(KEY_CNIC_ERROR, false)
    }

    /**
     * May be null, in which case the failures observer falls back to built-in reasons.
     */
    private val errorList: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra(KEY_KYC_ERROR)
    }

    private val nextStep: Kyc0CheckRsq? by lazy {
        intent.getParcelableExtra(KEY_KYC_STEP)
    }

    private val adapter: KycErrorAdapter by lazy {
        KycErrorAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackEvent("KYC0_upgrade_account_machine_review_page_view")
        binding.recycleView.adapter = adapter
        binding.ivBack.setOnClickListener { onBackPressed() }
        observe()
        binding.btNext.click {
            // Once kycPassed holds true, the button always leads to a retake, whatever the check
            // result says.
            if (takeIdCardViewModel.kycPassed.value == true) {
                reKyc()
            } else {
                takeIdCardViewModel.kyc0CheckResult.value.run {
                    // A missing result or an audit review means the status is polled again; any
                    // other result counts as a rejection and leads to a retake, with the event
                    // naming machine or manual review.
                    if (this == null || isAuditReview()) {
                        AnalyticsTracker.trackEvent("KYC0_upgrade_account_Manual_review_retry_click")
                        getData()
                    } else {
                        reKyc()
                        if (machineFail())
                            AnalyticsTracker.trackEvent("KYC0_upgrade_account_machine_review_reject_retake_click")
                        else
                            AnalyticsTracker.trackEvent("KYC0_upgrade_account_Manual_review_reject_retake_click")

                    }
                }
            }
        }
        binding.tvBackHome.click {
            gotoMainActivity()
        }
        binding.btnOnlineService.click {
            CustomerServiceActivity.start(this)
        }
        // Runs after the observers are registered, so every value that firstInit sets or triggers
        // has a listener.
        firstInit()
    }

    private fun firstInit() {
        resetInitStatus()
        if (!noFromFace) {
            takeIdCardViewModel.checkKyc0Result(this, picPath)
        } else {
            // With cnicError, only kycPassed is set and kyc0CheckResult stays empty. The failures
            // observer then sees a null result and shows the failure layout with the passed
            // reasons, or the default reason if there are none.
            if (cnicError) {
                takeIdCardViewModel.kycPassed.value = true
            } else
                takeIdCardViewModel.kyc0CheckResult.value = nextStep
            // failures is assigned after kyc0CheckResult, so the passed result is already in place
            // when the failures observer reads it.
            takeIdCardViewModel.failures.value = errorList
        }
    }

    private fun gotoMainActivity(bean: KycUpgradeInfoBean? = null) {
        // Reports "success" when there is no check result, for example when leaving through
        // kycUpgradeInfo.
        val value = takeIdCardViewModel.kyc0CheckResult.value?.verificationStatus ?: "success"
        AnalyticsTracker.trackEvent("KYC0_upgrade_account_back_home_click", "status" to value)
        startActivity(
            Intent(
                this,
                PakistanMainActivity::class.java
            ).putExtra(KEY_KYC_SUCCESS_DATA, bean)
        )
        finish()
    }

    private fun observe() {
        takeIdCardViewModel.kycErrorMessage.observe(this) {
            it?.let {
                showMessage(it)
            }
        }
        // Fires when upgrade info arrives; it passes that info to the main screen as
        // KEY_KYC_SUCCESS_DATA.
        takeIdCardViewModel.kycUpgradeInfo.observe(this) {
            // keep the stored KYC level from going below 0
            if (SettingsStore.getUserKycLevel() <= 0) SettingsStore.setUserKycLevel(0)

            val showRetention = Kyc0Helper.isRetentionShown

            gotoMainActivity(it)
        }

        takeIdCardViewModel.kycPassed.observe(this) {
            binding.btNext.visibility = View.VISIBLE
            binding.btNext.text = getString(R.string.re_take_cnic_photos)
        }

        // Builds the result layout, reading the current kyc0CheckResult alongside the failure
        // list.
        takeIdCardViewModel.failures.observe(this) {
            val list: ArrayList<String>? = it
            val result = takeIdCardViewModel.kyc0CheckResult.value
            binding.vLoading.visibility = View.GONE
            binding.ivPic.visibility = View.VISIBLE
            binding.btnOnlineService.visibility = View.VISIBLE
            // An audit review shows the pending layout with highlighted text and ignores the
            // failure list.
            if (result?.isAuditReview() == true) {
                binding.ivPic.setImageResource(R.drawable.ic_result_pending_big)
                binding.vInReview.visibility = View.VISIBLE
                binding.recycleView.visibility = View.GONE
                val highLightText = getString(R.string.in_review_content_high)
                val spanText = SpanTextBuilder().apply {
                    setText(getString(R.string.in_review_content))
                    setColor(ColorCompat.getColor(this@AfterIdCardAndPhotoActivity, R.color.primary), highLightText)
                    setBold(highLightText)
                }.build()
                binding.t1InReviewContent.text = spanText
            } else {
                binding.ivPic.setImageResource(R.drawable.ic_result_fail_big)
                binding.vInReview.visibility = View.GONE
                binding.recycleView.visibility = View.VISIBLE
                // A reject time shows the blockUntil date in orange; otherwise the generic failure
                // text is shown.
                if (result != null && result.rejectTime()) {
                    val time = result.blockUntil.formatDate()
                    val spanText = SpanTextBuilder().apply {
                        setText(getString(R.string.reject_time, time))
                        setColor(ColorCompat.getColor(this@AfterIdCardAndPhotoActivity, R.color.pakistan_color_ff9100), time)
                    }.build()
                    binding.t1.text = spanText
                } else
                    binding.t1.text = getString(R.string.kyc_fail)

                // Priority order: passed reasons (copied, so inserting the title leaves the source
                // list untouched), then the three human-reject references, then the single
                // default. For example, two passed reasons plus the title give the adapter three
                // rows, with the title first.
                val errorList = if (!list.isNullOrEmpty()) ArrayList(list)
                else if (result != null && result.humanReject()) arrayListOf(
                    getString(R.string.kyc_ref_1),
                    getString(R.string.kyc_ref_2),
                    getString(R.string.kyc_ref_3)
                ) else arrayListOf(
                    getString(R.string.kyc_ref_default)
                )
                errorList.add(0, getString(R.string.kyc_fail_desc_title))
                adapter.setNewData(errorList)
                val reasonType = result?.reasonType
                // reasonType 1 shows the ID card group, 2 shows the face section, and 3 shows
                // both; any other value, or null, hides both.
                binding.vIdCardGroup.visibility =
                    if (reasonType == 1 || reasonType == 3) View.VISIBLE else View.GONE

                binding.tvFaceTitle.visibility =
                    if (reasonType == 2 || reasonType == 3) View.VISIBLE else View.GONE
                binding.vFace.contentView.visibility =
                    if (reasonType == 2 || reasonType == 3) View.VISIBLE else View.GONE
            }
        }

        takeIdCardViewModel.kyc0CheckResult.observe(this) {
            AnalyticsTracker.trackEvent("KYC0_upgrade_account_machine_review_view", "status" to it?.verificationStatus)
            // Audit review is checked before needReTake. reasonType 3 never gets a button, so a
            // reasonType-3 result that needs a retake leaves the button hidden.
            val buttonTextID = when {
                it == null -> R.string.refresh_status
                it.reasonType != 3 && it.isAuditReview() -> R.string.refresh_status
                it.reasonType != 3 && it.needReTake() -> R.string.re_take_cnic_photos
                else -> null
            }
            if (buttonTextID != null) {
                binding.btNext.visibility = View.VISIBLE
                binding.btNext.text = getString(buttonTextID)
            } else
                binding.btNext.visibility = View.GONE
        }
    }

    /**
     * Shows loading and clears the text before polling; the failures observer hides the loading
     * view again.
     */
    private fun getData() {
        binding.vLoading.visibility = View.VISIBLE
        binding.t1.text = ""
        takeIdCardViewModel.observeKyc0Status(this)
    }

    /**
     * Returns to the main screen with KEY_RETAKE_KYC set and closes this one.
     */
    private fun reKyc() {
        startActivity(
            Intent(
                this,
                PakistanMainActivity::class.java
            ).putExtra(KEY_RETAKE_KYC, true)
        )
        finish()
    }

    /**
     * ivPic is made INVISIBLE rather than GONE, so it keeps its space in the layout while loading.
     */
    private fun resetInitStatus() {
        binding.vLoading.visibility = View.VISIBLE
        binding.recycleView.visibility = View.GONE
        binding.vInReview.visibility = View.GONE
        binding.t1.text = ""
        binding.btNext.visibility = View.GONE
        binding.ivPic.visibility = View.INVISIBLE
        binding.btnOnlineService.visibility = View.GONE
    }

    /**
     * Only KEY_KYC_SUCCESS_DATA and KEY_RETAKE_KYC are public; in this file both are put on
     * intents to PakistanMainActivity.
     */
    companion object {
        private const val KEY_KYC_STATUS = "kyc_status"
        const val KEY_KYC_SUCCESS_DATA = "kyc_success_data"

        private const val KEY_PIC_PATH = "key_pic_path"
        private const val KEY_CNIC_ERROR = "kyc_cnic_ERROR"
        private const val KEY_KYC_ERROR = "kyc_error"
        private const val KEY_KYC_STEP = "kyc_step"
        const val KEY_RETAKE_KYC = "retake_kyc"
    }
}
