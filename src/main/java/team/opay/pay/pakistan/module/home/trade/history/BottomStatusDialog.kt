/*
 * Shows a bottom sheet that reports whether an email send succeeded. The caller sets the fields
 * before the view is created. The success flag picks the title and icon, and the response tips
 * fill the service text. The same flag goes to the dismiss listener once the sheet closes.
 */
package team.opay.pay.pakistan.module.home.trade.history

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogSendEmailStatusBinding
import unnamed.DrawableIds2
import unnamed.ResourceIds4
import unnamed.TradeHistoryWithEmailRsp
import unnamed.setClickListener

class BottomStatusDialog : PakistanBaseSheetFragment<PakistanDialogSendEmailStatusBinding>() {

    var statusInfo: TradeHistoryWithEmailRsp? = null

    var success = false

    var dismissListener: ((Boolean) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base dismissal on every dismiss path, including the OK button.
        dismissListener?.invoke(success)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btOk.setClickListener { dismiss() }
        binding.serviceText.text = statusInfo?.tips
        binding.tvTitle.text = getString(if (success) ResourceIds4.send_email_success else ResourceIds4.send_email_failed)
        binding.icon.setImageResource(if (success) DrawableIds2.ic_success_status else DrawableIds2.ic_fail_status)
    }

}
