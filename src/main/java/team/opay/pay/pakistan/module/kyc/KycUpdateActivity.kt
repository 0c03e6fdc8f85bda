/*
 * Drives a KYC1 account upgrade screen. loadData requests the current and upgraded limits, and
 * tapping the next button runs a check whose success starts a fingerprint scan through Kyc1Helper.
 * The scan returns in onActivityResult, and its templates are uploaded through updateKyc1. A
 * successful upload opens Kyc1ResultActivity and closes this screen. Each step's outcome arrives
 * as a LiveData value observed in addObserver.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityKycUpdateBinding
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.UpdateKyc1Req
import unnamed.ViewClickUtils
import unnamed.FingerTemplate
import unnamed.AnalyticsTracker2

@AndroidEntryPoint
class KycUpdateActivity : Hilt_KycUpdateActivity<PakistanActivityKycUpdateBinding>() {
  private val kyc1ViewModel by viewModels<Kyc1ViewModel>()

  override fun getTitleBarBackgroundColor(): Int? = ColorRes.pakistan_color_F8F8FB

  override fun getViewModel(): LoadingViewModel = kyc1ViewModel

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // When the helper yields no templates for this result, nothing is uploaded.
    val wsqList = Kyc1Helper.collectWsqResults(requestCode, data)
    if (wsqList.isNotEmpty()) {
      uploadPic(wsqList)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AnalyticsTracker2.trackEvent("KYC1_upgrade_account_guidance_show")
    initView()
    addObserver()
  }

  private fun addObserver() {
    kyc1ViewModel.kyc1StartResult.observe(this, { result ->
      binding.group.visibility = View.VISIBLE
      val spanTextBuilder = SpanTextBuilder()
      // A missing field shows as the text "null". Only the limitIsAmount part is then colored with
      // the primary color.
      spanTextBuilder.setText("${result?.limitIsText} ${result?.limitIsAmount} ${result?.limitToText}")
      spanTextBuilder.setColorSpan(ColorCompat.getColor(this@KycUpdateActivity, ColorRes.primary), result?.limitIsAmount.orEmpty())
      binding.tvDesc.text = spanTextBuilder.build()
      binding.tvMoney.text = result?.limitToAmount
    })
    kyc1ViewModel.kyc1StartError.observe(this, { message ->
      showErrorView(message.orEmpty(), true)
    })
    kyc1ViewModel.kyc1CheckError.observe(this, { message ->
      showErrorDialog(message)
    })
    // Any check result starts the scan; the emitted value itself is never read.
    kyc1ViewModel.kyc1CheckResult.observe(this, {
      launchScanning()
    })
    kyc1ViewModel.updateKyc1Result.observe(this, { result ->
      val context: Context = this@KycUpdateActivity
      val intent = Intent(context, Kyc1ResultActivity::class.java)
      // Kyc1ResultActivity receives the upload result under the key "param". Finishing afterwards
      // removes this screen, so pressing back does not return to it.
      intent.putExtra("param", result)
      context.startActivity(intent)
      this.finish()
    })
    kyc1ViewModel.updateKyc1Error.observe(this, { message ->
      ToastUtils.show(this, message)
    })
  }

  private fun initView() {
    Kyc1Helper.enabled = true
    ViewClickUtils.setOnClick(binding.btNext) {
      AnalyticsTracker2.trackEvent("KYC1_upgrade_account_Limit_button")
      kyc1ViewModel.kyc1Check(this@KycUpdateActivity)
    }
  }

  override fun loadData() {
    kyc1ViewModel.kyc1Start(this)
  }

  private fun launchScanning() {
    Kyc1Helper.startFingerprintScan(this)
  }

  private fun showErrorDialog(message: String?) {
    val fragmentManager = supportFragmentManager
    Kyc1Helper.showRetainDialog(fragmentManager, this, message)
  }

  private fun uploadPic(finger: ArrayList<FingerTemplate>) {
    // The result or failure comes back through updateKyc1Result or updateKyc1Error.
    kyc1ViewModel.updateKyc1(this, UpdateKyc1Req(finger))
  }

  companion object

}
