/*
 * Shows an error dialog whose only wiring is a tvCancel tap that dismisses it; back and cancel
 * behavior stay as the base class sets them.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogErrorApplyCardBinding
import unnamed.setClickListener

class ErrorApplyCardDialog : PakistanBaseDialogFragment<PakistanDialogErrorApplyCardBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setClickListener {
            this.dismissAllowingStateLoss()
        }
    }

}
