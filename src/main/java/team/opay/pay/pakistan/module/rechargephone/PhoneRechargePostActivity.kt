/*
 * Hosts the mobile bill screen. The activity reads a phone number from its launch intent into
 * PhoneRechargeViewModel. It then places a RechargePhoneFragment for that number with a "Bill"
 * argument and the top-up flag off. It shows a history link only when a stored deep link exists.
 * The base class takes its empty, loading and title views from the binding, with
 * rechargePostViewModel as the main loading source and QuickPhoneViewModel as an extra one.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityPhonePostRechargeBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel
import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar
import unnamed.AnalyticsTracker
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.addFragment
import unnamed.hide
import unnamed.setClickListener
import unnamed.show

@AndroidEntryPoint
class PhoneRechargePostActivity :
    Hilt_PhoneRechargePostActivity() {
    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView = binding.emptyV
    override fun getLoadingView(): PulseLoaderView = binding.loadingView
    override fun getTitleBarView(): PakistanActionBar = binding.titleBar

    private val billViewModel: QuickPhoneViewModel by viewModels()
    /**
     * The base class watches this view model's loading state as well as the one from getViewModel.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(billViewModel)

    private val phoneRechargeViewModel by viewModels<PhoneRechargeViewModel>()
    private val rechargePostViewModel by viewModels<RechargePostViewModel>()

    override fun getViewModel(): LoadingViewModel = rechargePostViewModel

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(getString(StringIds.recharge_record_status_detail))
        binding.titleBar.setNavigationOnClickListener {
            onBackPressed()
            AnalyticsTracker.trackEvent("mobile_bill_purchase_info_back_button_click")
        }
        // This must run before the fragment is built, because newInstance reads phoneNumber.
        phoneRechargeViewModel.readPhoneFromIntent(intent)
        addFragment(
            this,
            ViewIds.fr_post_fragment, RechargePhoneFragment.newInstance(
                phoneRechargeViewModel.phoneNumber, "Bill",
                isFormTopUpArg = false
            )
        )

        // Each billers emission checks the preference again, so a missing or empty "BillDeepLink"
        // hides the history link.
        phoneRechargeViewModel.billers.observe(this) {
            val deepLinkUrl = SettingsStore.prefs.getString("BillDeepLink", "")
            if (!deepLinkUrl.isNullOrEmpty()) {
                binding.tvHistory.show()
                binding.tvHistory.setClickListener {
                    HomeNavigator.openDeepLink(this, deepLinkUrl)
                }
            } else {
                binding.tvHistory.hide()
            }
        }

        // This is logged on every onCreate, including when the activity is recreated after a
        // configuration change.
        AnalyticsTracker.trackEvent("mobile_bill_purchase_info_page_show")
    }
}
