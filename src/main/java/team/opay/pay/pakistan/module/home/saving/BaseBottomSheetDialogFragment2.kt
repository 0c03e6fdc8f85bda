/*
 * Adds two hooks to the back-closable bottom sheet base: an optional window animation and a
 * callback run after each dismissal.
 */
package team.opay.pay.pakistan.module.home.saving

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment

/**
 * Base of the savings result sheet: the bottom sheet that closes on back and takes its peek
 * height from getPeekHeight(). The listener set with setDismissListener hears the sheet close.
 */
abstract class BaseBottomSheetDialogFragment2<VB : ViewBinding> : BaseSupportBackSheetFragment<VB>() {
    /** Whether the sheet slides in and out; without it the window shows and hides at once. */
    open var supportAnimation = false

    /**
     * Holds only the last listener set; setting another replaces it.
     */
    private var dismissListener: ((DialogInterface) -> Unit)? = null

    fun setDismissListener(listener: (DialogInterface) -> Unit) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Checked once when the dialog is built, so changing supportAnimation later leaves the
            // current dialog as it is.
            if (!supportAnimation) window?.setWindowAnimations(0)
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        dismissListener?.invoke(dialog)
    }
}
