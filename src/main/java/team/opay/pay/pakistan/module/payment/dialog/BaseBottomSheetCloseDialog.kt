/*
 * Builds sheet dialogs whose layout comes from FragmentBindingDelegate and whose behaviour is
 * tuned through overridable properties. onCreateDialog sets the window animation and a back-key
 * listener on the dialog, and leaves sheet sizing to a show listener, so setupSheet runs only once
 * the dialog is showing. onDismiss runs the superclass dismissal first and then the optional
 * listener.
 */
package team.opay.pay.pakistan.module.payment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate

/**
 * A bottom sheet over the view binding named by its type argument. It opens expanded, at least
 * getSheetMinHeight() tall; back closes it when supportBack is set, and its dismissal is reported
 * to the listener the caller set.
 */
abstract class BaseBottomSheetCloseDialog<VB : ViewBinding> : BottomSheetDialogFragment() {
    private val delegate = FragmentBindingDelegate<VB>()
    private var dismissListener: (() -> Unit)? = null

    val binding: VB
        get() = delegate.binding

    /**
     * Zero or less leaves the behaviour's own peek height. A positive value, in pixels, is applied
     * in setupSheet.
     */
    open val peekHeight: Int = 0
    /**
     * Read only in onCreateDialog, so changing it after the dialog exists has no effect on that
     * dialog.
     */
    open var supportAnimation: Boolean = false
    /**
     * Read at every key event, so a change takes effect at once.
     */
    open var supportBack: Boolean = false

    /**
     * The default of 0 sets no minimum. The value is in pixels, as View.setMinimumHeight takes it.
     */
    open fun getSheetMinHeight(): Int = 0

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        delegate.createView(this, inflater, container)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Without animation the sheet appears and goes at once.
            if (!supportAnimation) window?.setWindowAnimations(0)
            setOnKeyListener { _, keyCode, event ->
                val handled = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && supportBack
                // Allowing state loss lets back close the sheet even after the host has saved its
                // state.
                if (handled) dismissAllowingStateLoss()
                handled
            }
            setOnShowListener { setupSheet(this) }
        }

    private fun setupSheet(dialog: Dialog) {
        // Returns quietly if the sheet view is absent, leaving its size and state as they were.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.minimumHeight = getSheetMinHeight()
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            if (peekHeight > 0) setPeekHeight(peekHeight)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal; with no listener set, nothing more
        // happens.
        dismissListener?.invoke()
    }
}
