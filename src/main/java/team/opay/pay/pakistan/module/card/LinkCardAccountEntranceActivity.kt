/*
 * Entry screen that offers two ways to link: a bank account or a debit/credit card. Each row opens
 * its list screen through HomeNavigator with a Service action. It then logs one click event whose
 * "cell_name" tells the two rows apart. A page-show event is logged once per onCreate.
 */
package team.opay.pay.pakistan.module.card

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.databinding.PakistanActivityBindCardAccountEntranceBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import unnamed.AnalyticsTracker2
import unnamed.isFastClick
import unnamed.setClickListener

@AndroidEntryPoint
class LinkCardAccountEntranceActivity : Hilt_LinkCardAccountEntranceActivity<PakistanActivityBindCardAccountEntranceBinding>() {
    override fun getTitleBarText(): Int = R.string.RjAIEK52T4

    override fun needEmptyOrErrorView(): Boolean = false

    private fun initView() {
        binding.clBankAccount.setClickListener {
            // Taps that isFastClick flags are dropped, so a quick double tap neither opens the
            // screen twice nor logs the click twice.
            if (isFastClick().not()) {
                HomeNavigator.open(this, Service.ACCOUNT_LIST.action)
                AnalyticsTracker2.instance.trackEvent(
                    "bind_card_bind_cell_button_click",
                    "cell_name" to "Any bank account"
                )
            }
        }
        binding.clAnyDebit.setClickListener {
            if (isFastClick().not()) {
                HomeNavigator.open(this, Service.CARD_LIST.action)
                AnalyticsTracker2.instance.trackEvent(
                    "bind_card_bind_cell_button_click",
                    "cell_name" to "Any debit/credit card"
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        AnalyticsTracker2.instance.trackEvent("bind_card_bind_page_show")
    }

    companion object
}
