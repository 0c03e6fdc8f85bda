/*
 * Shows the result screen after an account upgrade and hosts the start of the next KYC step.
 * onCreate reads the passed KycUpgradeInfoBean, fills in the message, limit and level, and
 * registers observers on Kyc1ViewModel. A successful check launches the fingerprint scan through
 * Kyc1Helper. onActivityResult turns the scan into templates and uploads them with updateKyc1. A
 * successful upload opens Kyc1ResultActivity and closes this screen.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import team.opay.pay.pakistan.databinding.PakistanActivityKycSuccess0Binding
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.FingerTemplate
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.UpdateKyc1Req
import unnamed.ViewClickUtils

@AndroidEntryPoint
class Kyc0SuccessActivity : Hilt_Kyc0SuccessActivity<PakistanActivityKycSuccess0Binding>() {

    companion object {
        /**
         * Intent extra key for the KycUpgradeInfoBean this screen needs; the same literal is
         * reused when forwarding the upload result to Kyc1ResultActivity.
         */
        private const val PARAM = "param"
    }

    override val forceEnglish = true
    private val kyc1ViewModel: Kyc1ViewModel by viewModels()
    /**
     * Read lazily on first access in onCreate; it is null when the caller did not supply the
     * extra.
     */
    private val fromData: KycUpgradeInfoBean? by lazy {
        intent.getParcelableExtra(PARAM)
    }

    override fun getViewModel(): LoadingViewModel = kyc1ViewModel

    override fun getTitleBarBackgroundColor(): Int? = ColorRes.pakistan_color_F8F8FB


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without upgrade data there is nothing to show, so the screen closes before any tracking
        // or observer registration happens.
        if (fromData == null) {
            finish()
            return
        }
        AnalyticsTracker2.trackEvent("KYC1A_upgrade_account_result_show")
        initView()
        addObserver()
    }

    private fun addObserver() {
        kyc1ViewModel.kyc1CheckError.observe(this) {
            showErrorDialog(it)
        }
        // The check result's value is ignored; any emission starts the scan, and the scan's
        // outcome returns through onActivityResult.
        kyc1ViewModel.kyc1CheckResult.observe(this) {
            launchScanning()
        }
        // Finishing after the start means back navigation from the result screen does not return
        // here.
        kyc1ViewModel.updateKyc1Result.observe(this) {
            startActivity(Intent(this, Kyc1ResultActivity::class.java).apply {
                putExtra("param", it)
            })
            finish()
        }
        kyc1ViewModel.updateKyc1Error.observe(this) {
            ToastUtils.showToast(this, it)
        }
    }

    private fun initView() {
        binding.title.text = fromData?.upgradeMessage
        // The limit is scaled down by CurrencyAmount.oneHundred. Missing data or a missing limit
        // shows zero, and toPlainString keeps the digits out of exponent notation.
        val kycLimitFormat = fromData?.kycLimit?.let { BigDecimal.valueOf(it) }
            ?.divide(CurrencyAmount.oneHundred) ?: BigDecimal.ZERO
        binding.tvRight2.text = getString(ResourceIds4.QEXpN2mrFb, kycLimitFormat.toPlainString())
        binding.tvRight1.text =
            getString(ResourceIds4.pakistan_lv, SettingsStore.userKycLevel.toString().plus(" "))

        ViewClickUtils.setClickListener(binding.returnHome) {
            AnalyticsTracker2.trackEvent("KYC1A_upgrade_account_Return_to_home_click")
            startActivity(Intent(this, PakistanMainActivity::class.java))
            finish()
        }
    }

    private fun launchScanning() {
        Kyc1Helper.startFingerprintScan(this)
    }


    private fun showErrorDialog(retainMessage: String?) {
        Kyc1Helper.showRetainDialog(this.supportFragmentManager, this, retainMessage)
    }

    /**
     * Every activity result is passed on. collectWsqResults filters by request code, so results
     * from other screens yield an empty list and no upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val wsqList = Kyc1Helper.collectWsqResults(requestCode, data)
        if (wsqList.isNotEmpty()) {
            uploadPic(wsqList)
        }
    }

    private fun uploadPic(wsqList: ArrayList<FingerTemplate>) {
//      upload to server
        kyc1ViewModel.updateKyc1(this, UpdateKyc1Req(wsqList))
    }
}
