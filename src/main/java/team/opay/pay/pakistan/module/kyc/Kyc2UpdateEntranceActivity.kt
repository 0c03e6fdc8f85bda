/*
 * Introduces the upgrade to the second KYC level, using the Kyc2StartRsp passed in under
 * "from_data". The screen shows the current and next level limits. The next button sends the
 * response's tips on to Kyc2UpdateActivity and then closes this screen, so going back skips it.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityKyc2UpdateBinding
import unnamed.Analytics2
import unnamed.ResourceIds4
import unnamed.setOnSingleClickListener

@AndroidEntryPoint
class Kyc2UpdateEntranceActivity :
    Hilt_Kyc2UpdateEntranceActivity<PakistanActivityKyc2UpdateBinding>() {
    companion object {
        private const val KEY_FROM_DATA = "from_data"
    }

    /**
     * The value is null when the extra is absent, and every use below allows for that.
     */
    private val fromData: Kyc2StartRsp? by lazy { intent.getParcelableExtra(KEY_FROM_DATA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics2.logEvent("KYC2_upgrade_your_account_page_show")
        initView()
        addObserver()
    }

    private fun initView() {
        binding.btNext.setOnSingleClickListener {
            Analytics2.logEvent("KYC2_upgrade_your_account_Lv2_button_click")
            val data = fromData
            val tips = data?.tips
            val intent = Intent(this, Kyc2UpdateActivity::class.java)
            // The key matches the one that Kyc2UpdateActivity reads as a string list.
            intent.putExtra(KEY_FROM_DATA, tips)
            startActivity(intent)
            finish()
        }
    }

    private fun addObserver() {
        with(binding) {
            group.visibility = View.VISIBLE
            tvDesc.text =
                getString(ResourceIds4.update_kyc2_desc, fromData?.currentLevelLimit ?: "")
            tvMoney.text = fromData?.nextLevelLimit
        }
    }
}
