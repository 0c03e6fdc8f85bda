/*
 * Cashback dialog with close and update buttons wired through clickWithTrigger. Both buttons
 * dismiss it, only the update button then runs onUpdateClick, and every dismissal reports to the
 * dialog queue manager.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogKycDoneCashbackBinding
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import unnamed.clickWithTrigger

class KycDoneCashbackDialog : PakistanBaseDialogFragment<PakistanDialogKycDoneCashbackBinding>() {

    /**
     * Assigned by the caller; runs after the dismiss call and only for the update button.
     */
    var onUpdateClick: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PakistanDialogQueueManager.updateStatus("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        binding.btUpdate.clickWithTrigger {
            dismissAllowingStateLoss()
            onUpdateClick?.invoke()
        }
    }
}
