/*
 * Shows a bottom sheet asking the user to upgrade their KYC level and reports through onResult
 * whether they confirmed. The confirmed flag is set only by the confirm button and is read in
 * onDismiss, so cancel, back and other dismissals all report false. While the view exists, the
 * sheet is subscribed to sticky CardInfo events, which can reveal a cashback line.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogInsufficientBinding
import unnamed.AnalyticsTracker2
import unnamed.CardInfo
import unnamed.SettingsStore
import unnamed.highlightKeywords
import unnamed.setOnClick

class KycLevelInsufficientDialog : PakistanBaseSheetFragment<PakistanDialogInsufficientBinding>() {

    /**
     * Called once per dismissal with true only after the confirm button was pressed.
     */
    var onResult: ((Boolean) -> Unit)? = null
    private var confirmed: Boolean = false


    /**
     * Because the subscription is sticky, the latest posted CardInfo is delivered as soon as the
     * sheet registers in onViewCreated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardInfo) {
        // Events for a phone other than the stored one are ignored and leave the cashback view
        // unchanged.
        if (SettingsStore.getPhone() != event.phone) {
            return
        }
        // The cashback line is shown only when the flag is set and the text is non-empty.
        // Otherwise it is hidden.
        if (event.isShowCashBack && !event.cashBack.isNullOrEmpty()) {
            binding.tvCashBack.visibility = View.VISIBLE
            binding.tvCashBack.text = event.cashBack
        } else {
            binding.tvCashBack.visibility = View.GONE
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reset makes a newly created view start unconfirmed.
        confirmed = false

        AnalyticsTracker2.trackEvent("KYC0_upgrade_account_pop_view",)

        binding.apply {
            tvCancel.setOnClick {
                AnalyticsTracker2.trackEvent("KYC0_upgrade_account_Cancel_click",)
                dismissAllowingStateLoss()
            }
            tvConfirm.setOnClick {
                AnalyticsTracker2.trackEvent("KYC0_upgrade_account_Create_click",)
                confirmed = true
                dismissAllowingStateLoss()
            }
        }
        context?.also { ctx ->
            binding.apply {

                // The highlight string is coloured within the content text.
                tvContent.text = getString(R.string.open_kyc_content1).highlightKeywords(
                    listOf(getString(R.string.open_kyc_content1_hight_light)),
                    ContextCompat.getColor(ctx, R.color.pakistan_color_210F60),
                    true,
                    true
                )
            }
        }

        // The check keeps register from being called twice for the same instance. The matching
        // unregister happens in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Dismissal happens after either button's dismissAllowingStateLoss, so the result goes out
     * here rather than in the click handlers.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke(confirmed)
    }

}
