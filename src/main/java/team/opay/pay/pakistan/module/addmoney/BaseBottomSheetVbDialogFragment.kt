/*
 * Bottom-sheet base that clears the dialog window's animation on start whenever
 * getSupportAnimation() returns false. Subclasses override the getter to opt out.
 */
package team.opay.pay.pakistan.module.addmoney

import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment

/**
 * Bottom sheet with a view binding whose slide-in window animation can be turned off.
 */
abstract class BaseBottomSheetVbDialogFragment<VB : ViewBinding> : BaseSupportBackSheetFragment<VB>() {

    open fun getSupportAnimation(): Boolean = true

    /**
     * Empty by default, so calling it changes nothing unless a subclass stores the flag and
     * returns it from getSupportAnimation().
     */
    open fun setSupportAnimation(animation: Boolean) {}

    override fun onStart() {
        super.onStart()
        if (!getSupportAnimation()) {
            // Runs after super.onStart(), so the dialog is shown. Zero means no animation. The
            // null-aware calls skip this when the dialog or its window is null.
            dialog?.window?.setWindowAnimations(0)
        }
    }
}
