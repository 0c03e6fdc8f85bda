/*
 * Confirmation dialog with two actions: Cancel closes it, and Remove closes it and then runs
 * onRemove, so the actual removal is left to the caller.
 */
package team.opay.pay.pakistan.module.transfer.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogConfirmDeleteFavoritesBinding
import unnamed.setClickListener

class ConfirmDeleteDialog : PakistanBaseDialogFragment<PakistanDialogConfirmDeleteFavoritesBinding>() {

    var onRemove:(()->Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvRemove.setClickListener {
            // The dialog closes even if the host's state is already saved, and the callback then
            // runs with the dialog already gone.
            dismissAllowingStateLoss()
            onRemove?.invoke()
        }
    }

}
