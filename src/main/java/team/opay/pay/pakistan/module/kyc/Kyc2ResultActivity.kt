/*
 * Shows the result of a KYC2 submission and sends the user on to the next screen. On creation it
 * either seeds the view model's status result with a response passed in the intent, or uploads the
 * picture at the passed path; if it has neither, it finishes at once. Update and status results
 * both go through successObs. On PASSED, successObs raises the stored KYC level and hands off to
 * Kyc2SuccessActivity; for any other status it draws the button and the failure or in-review
 * section. The next button's tag holds the last status, so one click handler can either restart
 * the upload flow or poll the status again.
 */
package team.opay.pay.pakistan.module.kyc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityKyc2ResultBinding
import team.opay.pay.pakistan.module.account.register.KycErrorAdapter
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.Analytics2
import unnamed.MediaCalendarHelper
import unnamed.SettingsStore
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.click
import unnamed.toDateString

@AndroidEntryPoint
class Kyc2ResultActivity : Hilt_Kyc2ResultActivity<PakistanActivityKyc2ResultBinding>() {

    private val kyc2ViewModel by viewModels<Kyc2ViewModel>()
    private val adapter by lazy { KycErrorAdapter() }

    /**
     * When the extra is absent this is empty, and initView then finishes instead of uploading,
     * unless a response was passed.
     */
    private val picPath by lazy {
        intent.getStringExtra(KEY_FROM_PIC) ?: ""
    }

    private val rsp by lazy {
        intent.getParcelableExtra<Kyc2UpdateRsp>(KEY_FROM_DATA)
    }

    private fun addObserver() {
        kyc2ViewModel.updateResult.observe(this) {
            successObs(it)
        }
        kyc2ViewModel.statusResult.observe(this) {
            successObs(it)
        }
        // A failed status poll falls back to whatever result is already held: the status result
        // first, then the update result. Either fallback re-renders that result and hides the
        // loader. Only when neither exists is the error shown as a toast.
        kyc2ViewModel.statusError.observe(this) {
            if (kyc2ViewModel.statusResult.value != null) {
                successObs(kyc2ViewModel.statusResult.value)
            } else if (kyc2ViewModel.updateResult.value == null) {
                ToastUtils.showToast(this, it)
            } else {
                successObs(kyc2ViewModel.updateResult.value)
            }
        }
        // The retry action hides the error view and uploads the same picture path again.
        kyc2ViewModel.updateError.observe(this) {
            binding.vLoading.visibility = View.GONE
            binding.vEmptyView.showError(it) {
                binding.vEmptyView.visibility = View.GONE
                uploadPic()
            }
        }
    }

    /**
     * Called with either an update or a status response; both carry the same verifyStatus and
     * error fields.
     */
    private fun successObs(rsp: Kyc2UpdateRsp?) {
        val status = rsp?.verifyStatus
        Analytics2.trackEvent("KYC2_status_page_show", "status" to status)
        if (status == "PASSED") {
            // Only ever raises the level: a user already at 3 keeps 3, while 0 or 1 becomes 2.
            if (SettingsStore.getUserKycLevel() <= 2) {
                SettingsStore.setUserKycLevel(2)
            }
            // Pending tip items are dropped because a passed check needs no resubmission.
            MediaCalendarHelper.pendingItems?.clear()
            MediaCalendarHelper.pendingItems = null
            val success = rsp?.success
            val mIntent =
                Intent(
                    this,
                    Kyc2SuccessActivity::class.java
                )
            mIntent.putExtra("param", success)
            startActivity(mIntent)
            // Finishing and returning skips the rendering below, so the loader is never touched on
            // the success path.
            finish()
            return
        }

        binding.vLoading.visibility = View.GONE
        btnShow(status)
        showMiddleError(status, rsp?.error)
    }

    fun uploadPic() {
        binding.vLoading.visibility = View.VISIBLE
        kyc2ViewModel.updateKyc2(this, picPath)
    }

    /**
     * Statuses other than REJECTED, RESUBMIT and PENDING leave these views as they are.
     */
    private fun showMiddleError(status: String?, error: Kyc2UpdateError?) {
        when (status) {
            "REJECTED", "RESUBMIT" -> {
                binding.ivPic.visibility = View.VISIBLE
                binding.ivPic.setImageResource(R.drawable.ic_result_fail_big)
                binding.vInReview.visibility = View.GONE
                binding.recycleView.visibility = View.VISIBLE
                val message = error?.message
                // Server reasons are used when present; otherwise a single default reason is
                // shown. The title is then put at index 0, so two server reasons become three rows
                // with the title first.
                val list = if (message?.isNotEmpty() == true) {
                    message
                } else {
                    arrayListOf<String>(resources.getString(R.string.kyc_fail_default_reason))
                }
                list.add(0, getString(R.string.kyc_fail_desc_title))
                adapter.setNewData(list)
                binding.t1.text =
                    if (status == "REJECTED") {
                        // The formatted lock time is placed into reject_time and then highlighted
                        // by matching that same text; with no lock time, an empty string is
                        // inserted.
                        val lockTime = error?.lockTime?.toDateString() ?: ""
                        val yy = SpanTextBuilder()
                        yy.setText(this.getString(R.string.reject_time, lockTime))
                        yy.highlight(ContextCompat.getColor(this, R.color.pakistan_color_ff9100), lockTime)
                        yy.build()
                    } else {
                        getString(R.string.kyc_fail)
                    }
            }
            "PENDING" -> {
                binding.ivPic.setImageResource(R.drawable.ic_result_pending_big)
                binding.ivPic.visibility = View.VISIBLE
                binding.vInReview.visibility = View.VISIBLE
                binding.recycleView.visibility = View.GONE

                val keyWords = getString(R.string.in_review_content_high)
                binding.t1InReviewContent.text = SpanTextBuilder().apply {
                    setText(getString(R.string.in_review_content))
                    highlight(ContextCompat.getColor(this@Kyc2ResultActivity, R.color.primary), keyWords)
                    emphasize(keyWords)
                }.build()
            }
        }
    }

    private fun btnShow(status: String?) {
        // The status is kept on the button so the click listener can decide between resubmitting
        // and refreshing.
        binding.btNext.tag = status

        when (status) {
            "PENDING" -> {
                binding.btNext.visibility = View.VISIBLE
                binding.btNext.text = getString(R.string.refresh_status)
            }
            "RESUBMIT" -> {
                binding.btNext.visibility = View.VISIBLE
                binding.btNext.text = getString(R.string.re_upload_income)
            }
            "REJECTED" -> {
                // Only REJECTED hides the button; unlisted statuses keep its previous visibility
                // and text.
                binding.btNext.visibility = View.GONE
            }
        }
        // The customer-service entry is shown for every non-passed status.
        binding.btnOnlineService.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.recycleView.adapter = adapter
        // A passed-in response takes priority over the picture path, so no upload happens when
        // both are supplied.
        if (rsp != null) {
            kyc2ViewModel.statusResult.value = rsp
        } else {
            if (picPath.isNotEmpty()) {
                uploadPic()
            } else {
                finish()
            }
        }
    }

    private fun listener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvBackHome.setOnClickListener {
            Analytics2.trackEvent("KYC2_return_to_home_page_button_click")
            startActivity(
                Intent(
                    this,
                    PakistanMainActivity::class.java
                )
            )
            finish()
        }

        binding.btNext.setOnClickListener {
            // PENDING, or any status other than RESUBMIT, triggers a status poll. Its result or
            // error observer later hides the loader shown here.
            val isResubmitType = (binding.btNext.tag as? String) == "RESUBMIT"
            if (isResubmitType) {
                reSubmit()
            } else {
                binding.vLoading.visibility = View.VISIBLE
                kyc2ViewModel.viewModelScope.launch { kyc2ViewModel.getKyc2StatusNet() }
            }
        }
        binding.btnOnlineService.click {
            CustomerServiceActivity.start(this)
        }
    }

    private fun reSubmit() {
        Analytics2.trackEvent("KYC2_Retake_income_photos_button_click")
        // Fall back to the cached tips when none are held in memory
        if (MediaCalendarHelper.pendingItems.isNullOrEmpty() && CacheFileUtil.hasCacheFile("kyc_2_tips.json")) {
            CacheFileUtil.getKyc2TipCache()?.let {
                MediaCalendarHelper.pendingItems = ArrayList<Any?>(it)
            }
        }
        // This may still be null if neither memory nor the cache had tips; it is passed on
        // regardless.
        val list = MediaCalendarHelper.pendingItems
        val mIntent = Intent(this, Kyc2UpdateActivity::class.java)
        mIntent.putExtra(KEY_FROM_DATA, list)
        startActivity(mIntent)
        finish()
    }

    /**
     * Reports RESULT_OK to the caller on back navigation, whatever the status.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getViewModel() = kyc2ViewModel

    override fun needContainer() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics2.trackEvent("KYC2_result_page_show")
        // initView runs before the observers are attached; a seeded status result is still
        // delivered, because LiveData hands its latest value to an observer once it becomes
        // active.
        initView()
        listener()
        addObserver()
    }

    companion object {
        private const val KEY_FROM_PIC = "from_pic"
        private const val KEY_FROM_DATA = "from_data"
        const val KEY_RESULT_RETAKE = "key_retake"
        const val KEY_INCOME_REQ_CODE = 221
    }

}
