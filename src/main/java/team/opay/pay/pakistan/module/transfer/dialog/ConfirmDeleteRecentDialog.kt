/*
 * Confirm-or-cancel flow for the recent-item layout. Cancel only closes the dialog, while Remove
 * closes it first and then calls onRemove.
 */
package team.opay.pay.pakistan.module.transfer.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogConfirmDeleteRecentBinding
import unnamed.setClickListener

class ConfirmDeleteRecentDialog : PakistanBaseDialogFragment<PakistanDialogConfirmDeleteRecentBinding>() {

    /**
     * If this is left null, Remove just closes the dialog and nothing else happens.
     */
    var onRemove:(()->Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvRemove.setClickListener {
            dismissAllowingStateLoss()
            onRemove?.invoke()
        }
    }
}
