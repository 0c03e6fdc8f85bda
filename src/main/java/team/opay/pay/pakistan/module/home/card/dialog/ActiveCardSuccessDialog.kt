/*
 * Shows a success dialog that turns off supportBack and supportCancelable. Its one button is the
 * exit: it dismisses, runs onConfirmCallback if set, and logs a click event.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogActiveCardSuccessBinding
import unnamed.AnalyticsTracker2
import unnamed.setClickListener

class ActiveCardSuccessDialog : PakistanBaseDialogFragment<PakistanDialogActiveCardSuccessBinding>() {

    var onConfirmCallback: (() -> Unit)? = null

    override var supportBack: Boolean = false

    override var supportCancelable: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setClickListener {
            // The dialog is dismissed before the callback runs, so the callback cannot rely on it
            // still showing.
            this.dismissAllowingStateLoss()
            onConfirmCallback?.invoke()
            AnalyticsTracker2.trackEvent("card_set_PIN_activate_ok_click")
        }

        // Logged once per view creation, as the display event.
        AnalyticsTracker2.trackEvent("card_set_PIN_activate_pop")
    }
}
