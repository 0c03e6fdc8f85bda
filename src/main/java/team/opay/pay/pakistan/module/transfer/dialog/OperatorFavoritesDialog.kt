/*
 * Bottom sheet offering Cancel, Delete and Edit. Every button first dismisses the sheet, and then
 * Delete and Edit call their own callback, so the caller that set them does the actual work.
 */
package team.opay.pay.pakistan.module.transfer.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogOperatorFavoritesBinding
import unnamed.setClickListener

class OperatorFavoritesDialog : PakistanBaseSheetFragment<PakistanDialogOperatorFavoritesBinding>() {

    override val peekHeight: Int
        get() = 0

    /**
     * Both callbacks are optional; if one is unset, its button only closes the sheet.
     */
    var onEdit:(() ->Unit)? = null
    var onDelete:(() ->Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setClickListener {
            dismiss()
        }

        binding.tvDelete.setClickListener {
            dismiss()
            onDelete?.invoke()
        }

        binding.tvEdit.setClickListener {
            dismiss()
            onEdit?.invoke()
        }
    }


}
