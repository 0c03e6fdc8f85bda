/*
 * Hosts the mobile top-up purchase screen. It reads a phone number from the launching intent into
 * PhoneRechargeViewModel, then places a RechargePhoneFragment built with that number into
 * fr_post_fragment. A history entry is shown or hidden each time the billers data emits, depending
 * on a stored deep link setting. The overridden getters hand the loading view, empty/error view,
 * title bar and view models to the base class. Analytics events are sent when the page is created
 * and when the title bar's back button is tapped.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityPhoneRechargeBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel
import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar
import unnamed.AnalyticsTracker
import unnamed.LoadingViewModel
import unnamed.R
import unnamed.SettingsStore
import unnamed.hide
import unnamed.replaceFragment
import unnamed.setClickListener
import unnamed.show

@AndroidEntryPoint
class PhoneRechargePreActivity :
    Hilt_PhoneRechargePreActivity() {

    private val billViewModel: QuickPhoneViewModel by viewModels()

    private val phoneRechargeViewModel: PhoneRechargeViewModel by viewModels()
    private val viewModel: RechargePostViewModel by viewModels()

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.setTitle(getString(R.string.pak_mobile_mobile_top_up))
        binding.titleBar.setNavigationOnClickListener {
            // The event is tracked before navigating back.
            AnalyticsTracker.trackEvent("mobile_load_purchase_info_back_btn_click")

            onBackPressed()
        }
        // This must run before the fragment is built, so the phoneNumber passed below already
        // holds the value from the intent.
        phoneRechargeViewModel.readPhoneFromIntent(intent)
        replaceFragment(
            R.id.fr_post_fragment,
            RechargePhoneFragment.newInstance(
                phoneRechargeViewModel.phoneNumber,
                "Topup",
                true
            )
        )
        // The setting is re-read on every billers emission, so the history visibility changes only
        // when billers updates.
        phoneRechargeViewModel.billers.observe(this) {
            // The history entry is only offered when a deep link for it is configured
            val deeplinkString = SettingsStore.prefs.getString("TopUpDeepLink", "") ?: ""
            if(deeplinkString.isNotEmpty()) {
                binding.tvHistory.show()
                binding.tvHistory.setClickListener {
                    HomeNavigator.openDeepLink(this, deeplinkString)
                }
            } else {
                binding.tvHistory.hide()
            }
        }

        AnalyticsTracker.trackEvent("mobile_load_purchase_info_page_show")
    }

    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView {
        return binding.emptyV
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.loadingView
    }

    /**
     * Passes billViewModel to the base class in addition to the RechargePostViewModel returned by
     * getViewModel.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(billViewModel)

    override fun getTitleBarView(): PakistanActionBar = binding.titleBar

    override fun getViewModel(): LoadingViewModel = viewModel
}
