/*
 * Dialog offering three links, for fees, limits and FAQ, each built by appending a path to
 * ViewUtils.baseUrl(). Tapping a row logs one analytics event that names the cell and its link. It
 * then opens the URL through HomeNavigator and dismisses the dialog. The close icon only
 * dismisses.
 */
package team.opay.pay.pakistan.module.balance.dialog

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanDialogRechargeSpecialBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.ViewUtils
import unnamed.setClickListener

@AndroidEntryPoint
class WalletMoreDialog : Hilt_WalletMoreDialog() {

    /**
     * Sheet settings read by the base dialog: a minimum height of 50dp in pixels, a peek height of
     * zero, and animation turned on.
     */
    override val sheetMinHeight: Int
        get() = AppUtils.dpToPxInt(50)
    override val peekHeight: Int
        get() = 0
    override var supportAnimation = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivDialogClose.setClickListener {
            dismiss()
        }
        binding.clFees.setClickListener {
            val url = "${ViewUtils.baseUrl()}/fees"
            AnalyticsTracker2.instance.trackEvent(
                "more_more_cell_button_click",
                "cell_name" to "Fees",
                "cell_link" to url
            )
            // If the dialog has no context, for example after it is detached, the link is not
            // opened, but the dialog is still dismissed.
            context?.run {
                HomeNavigator.instance.openUrl(this, url, null)
            }
            dismiss()
        }
        binding.clLimit.setClickListener {
            val url = "${ViewUtils.baseUrl()}/account"
            AnalyticsTracker2.instance.trackEvent(
                "more_more_cell_button_click",
                "cell_name" to "Limits",
                "cell_link" to url
            )
            context?.run {
                HomeNavigator.instance.openUrl(this, url, null)
            }
            dismiss()
        }
        binding.clFaq.setClickListener {
            val url = "${ViewUtils.baseUrl()}/faq"
            AnalyticsTracker2.instance.trackEvent(
                "more_more_cell_button_click",
                "cell_name" to "FAQ",
                "cell_link" to url
            )
            context?.run {
                HomeNavigator.instance.openUrl(this, url, null)
            }
            dismiss()
        }
    }

    companion object {}
}
