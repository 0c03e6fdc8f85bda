/*
 * Confirmation dialog for removing history. Cancel only closes it. Remove closes it and then runs
 * the host's callback.
 */
package team.opay.pay.pakistan.module.billpayment

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogConfirmDeleteHistoryBinding
import unnamed.setClickListener

class HistoryDeleteConfirmDialog : PakistanBaseDialogFragment<PakistanDialogConfirmDeleteHistoryBinding>() {

    /**
     * If left null, Remove only closes the dialog.
     */
    var onRemoveConfirmed: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setClickListener { _: View ->
            dismissAllowingStateLoss()
        }
        binding.tvRemove.setClickListener { _: View ->
            dismissAllowingStateLoss()
            onRemoveConfirmed?.invoke()
        }
    }
}
