/*
 * Shows the screen after a successful KYC2 upgrade. It reads a Kyc2UpdateSuccess passed in the
 * launching Intent, fills in its level and limit, and logs analytics events. A tap on the return
 * button opens the main activity.
 */
package team.opay.pay.pakistan.module.kyc

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import team.opay.pay.pakistan.databinding.PakistanActivityKycSuccess2Binding
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.payment.CurrencyAmount

import unnamed.Analytics2
import unnamed.ColorRes
import unnamed.ResourceIds4
import unnamed.setSafeClickListener

@AndroidEntryPoint
class Kyc2SuccessActivity :
    Hilt_Kyc2SuccessActivity<PakistanActivityKycSuccess2Binding>() {

    /**
     * Resolved on first access in initView; stays null if the Intent has no extra under PARAM.
     */
    private val fromData by lazy {
        intent.getParcelableExtra<Kyc2UpdateSuccess>(PARAM)
    }

    companion object {
        private const val PARAM = "param"
    }

    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.pakistan_color_f8f8f8
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        window.navigationBarColor = getColor(ColorRes.pakistan_color_f8f8f8)
        // The limit is divided by CurrencyAmount.oneHundred before display; a missing extra or
        // limit falls back to zero. toPlainString keeps large values out of exponent notation.
        binding.tvRight2.text = getString(
            ResourceIds4.kyc2_limit_amount,
            (fromData?.kycLimit?.let { BigDecimal.valueOf(it) }
                ?.divide(CurrencyAmount.oneHundred)
                ?: BigDecimal.ZERO).toPlainString()
        )
        // A null extra or level is rendered by the string template as the text null.
        binding.tvRight1.text = "${fromData?.kycLevel} "
        binding.returnHome.setSafeClickListener {
            Analytics2.trackEvent("KYC2_return_to_home_page_03_button_click")
            startActivity(Intent(this, PakistanMainActivity::class.java))
            // Finishing here drops this screen, so back from the main activity does not return to
            // it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page-show event is sent before the views are filled.
        Analytics2.trackEvent("KYC2_upgrade_successfully_page_show")
        initView()
    }

}
