/*
 * A KYC prompt dialog that logs its view and offers two buttons: decline just dismisses, while
 * create records a target and asks the view model for phone-level info. When that view model's
 * kycLoaded emits, gotoCurrentPage starts the KYC flow and dismisses. Every dismissal reports
 * clickDeeplink to PakistanDialogQueueManager. While the view exists, the dialog is registered
 * with EventBus to receive sticky CardInfo events that toggle a cashback line.
 */
package team.opay.pay.pakistan.module.kyc

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import team.opay.pay.pakistan.databinding.PakistanDialogOpenKycBinding
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import unnamed.AnalyticsTracker2
import unnamed.CardInfo
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.highlightKeywords
import unnamed.setClickListener

@AndroidEntryPoint
class OpenKycDialog : Hilt_OpenKycDialog<PakistanDialogOpenKycBinding>() {

    override var supportBack = false
    override var supportCancelable = true
    override var supportAnimation: Boolean = true
    override var supportLoading: Boolean = true

    /**
     * Stays null unless the create button was tapped, so a declined or cancelled dialog reports
     * null on dismiss.
     */
    private var clickDeeplink: String? = null

    private val viewModel: TakeIdCardViewModel by viewModels()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker2.trackEvent("KYC0_upgrade_account_home_pop_view")
        binding.tvNoKyc.setClickListener {
            AnalyticsTracker2
                .trackEvent("KYC0_upgrade_account_home_Check_out_OPay_click")
            this.dismissAllowingStateLoss()
        }
        binding.tvOpenKyc.setClickListener {
            clickDeeplink = "TakeIdCardShowActivity"
            AnalyticsTracker2.trackEvent("KYC0_upgrade_account_home_Create_click")
            viewModel.getNewPhoneLevelInfo()
        }
        // Any emission triggers navigation, whatever its value; tying it to viewLifecycleOwner
        // stops callbacks after the view is destroyed.
        viewModel.kycLoaded.observe(viewLifecycleOwner) {
            gotoCurrentPage()
        }

        // Skipped when the fragment has no context, leaving tvT2 with its layout text.
        context?.let { context ->
            binding.tvT2.text = getString(ResourceIds4.open_kyc_content2).highlightKeywords(
                arrayListOf(getString(ResourceIds4.open_kyc_content2_hight_light)),
                ColorCompat.getColor(context, ColorRes.pakistan_color_210F60),
                underLine = true,
                isBold = true
            )
        }

        // EventBus throws if the same subscriber registers twice, so the check guards a recreated
        // view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Dismisses even when no activity is attached, so the flow is simply not started then.
     */
    private fun gotoCurrentPage() {
        activity?.let {
            Kyc0Helper.startKycFlow(it)
        }
        dismissAllowingStateLoss()
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    /**
     * Runs for every dismissal path, including the one from gotoCurrentPage.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PakistanDialogQueueManager.updateStatus(clickDeeplink)
    }

    override fun onDestroyView() {
        // Unregistering before the view goes away keeps onEvent from touching binding afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }


    // Shows the cashback hint only when the event belongs to the current phone number
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: CardInfo) {
        // Being sticky, the last posted CardInfo arrives on registration; one for another phone
        // leaves tvCashBack unchanged.
        if (SettingsStore.phone != event.phone) {
            return
        }
        if (event.hasCashBack() && !event.cashBackText.isNullOrEmpty()) {
            binding.tvCashBack.visibility = View.VISIBLE
            binding.tvCashBack.text = event.cashBackText
        } else {
            binding.tvCashBack.visibility = View.GONE
        }
    }

    companion object

}
