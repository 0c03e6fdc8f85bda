/*
 * Shows the outcome of a KYC1 upgrade from the UpdateKyc1Rsq passed in the intent extra under
 * PARAM. The screen closes at once if that extra is missing; otherwise it logs the page view and
 * builds one of two layouts. A result without verifyResult true lists failure reasons in
 * KycErrorAdapter, while a verified result shows the monthly limit and KYC level. Either way, the
 * bottom button opens the main screen and closes this one.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityKyc1resultBinding
import team.opay.pay.pakistan.module.account.register.KycErrorAdapter
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import java.math.BigDecimal
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.formatAmount
import unnamed.setThrottledClickListener

/**
 * 认证结果页
 */
@AndroidEntryPoint
class Kyc1ResultActivity : Hilt_Kyc1ResultActivity<PakistanActivityKyc1resultBinding>() {
    private val viewModel: TakeIdCardViewModel by viewModels()

    private val fromData by lazy { intent.getParcelableExtra<UpdateKyc1Rsq>(PARAM) }

    private val adapter by lazy { KycErrorAdapter() }

    companion object {
        private const val PARAM = "param"
    }

    private fun initView() {
        binding.recycleView.adapter = adapter
        binding.tvBtnBottom.setThrottledClickListener {
            //埋点
            AnalyticsTracker2.instance.trackEvent("KYC1_return_to_home_page_03_button_click")

            startActivity(Intent(this, PakistanMainActivity::class.java))
            finish()
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // A null verifyResult counts as failure, so only an explicit true reaches the success
        // layout.
        if (fromData?.verifyResult != true) {
            //验证失败
            binding.ivPic.visibility = View.VISIBLE
            binding.recycleView.visibility = View.VISIBLE
            val list = mutableListOf<String>()
            // The title goes first and falls back to the generic failure title; the reasons, if
            // any, follow it.
            list.add(0,fromData?.upgradeFailed?.failedMightTitle?: getString(R.string.kyc_fail_desc_title))
            fromData?.upgradeFailed?.failedMightContent?.let {
                list.addAll(it)
            }
            adapter.setNewData(list)
            binding.t1.text = fromData?.upgradeFailed?.failedNotice
        } else {
            binding.successLay.visibility = View.VISIBLE
            // The monthly limit is divided by CurrencyAmount.oneHundred before formatting, and
            // with no success block the shown limit is zero.
            val amout  = fromData?.upgradeSuccess?.let {
                BigDecimal.valueOf(it.monthLimitAmount).divide(CurrencyAmount.oneHundred)
            }?: BigDecimal.ZERO
            binding.tvRight2.text = getString(R.string.kyc_monthly_limit, amout.formatAmount())
            binding.tvRight1.text = getString(R.string.pakistan_lv, fromData?.kycLevel?:"")
            binding.t1.text = fromData?.upgradeSuccess?.successNotice
            binding.ivSuccessTop.visibility = View.VISIBLE
        }
    }

    override fun getViewModel(): LoadingViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing before initView keeps the page from rendering or logging a view when there is no
        // result to show.
        if (fromData == null){
            finish()
            return
        }
        AnalyticsTracker2.instance.trackEvent("KYC1_upgrade_successfully_page_show", "success" to (fromData?.verifyResult == true).toString())
        initView()
    }

    override fun needContainer(): Boolean = false
}
