/*
 * Subclasses pick a binding type and override the open size and behaviour values. onCreateView
 * inflates and keeps the root, and onCreateDialog applies the cancel and animation settings and
 * installs the key and show listeners. Once the dialog shows, setupBottomSheetOnShow measures the
 * root, sizes the sheet and stores its behaviour. The back key goes through handleDialogKey to
 * onBackPressed, which dismisses by default.
 */
package team.opay.pay.pakistan.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate
import unnamed.DialogKeyListener

/**
 * A bottom sheet whose content is the view binding named by the type argument. The sheet opens
 * expanded, sized between sheetMinHeight and sheetHeight (0 or less: as tall as its content),
 * never taller than the window.
 */
abstract class PakistanBaseSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    private val delegate = FragmentBindingDelegate<VB>()

    val binding: VB
        get() = delegate.binding

    /**
     * Off by default, so back falls through to the dialog's normal handling.
     */
    open var supportBack = false
    open var supportCancelable = true
    /** Whether the sheet slides in and out; without it the window shows and hides at once. */
    open var supportAnimation = false
    open val peekHeight: Int = 0
    open val sheetHeight: Int = 0
    open val sheetMinHeight: Int = 0

    /**
     * Set in onCreateView and measured when the dialog shows; null before that.
     */
    var rootView: View? = null
        private set
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    open val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host
            // has saved its state.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissAllowingStateLoss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * A fresh frame on each read gives the window's current visible area, for example less height
     * while a keyboard is open.
     */
    val windowVisibleFrame: Rect
        get() = Rect().also { requireActivity().window.decorView.getWindowVisibleDisplayFrame(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        delegate.createView(this, inflater, container).also { rootView = it }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(supportCancelable)
            if (!supportAnimation) window?.setWindowAnimations(0)
            setOnKeyListener(DialogKeyListener(this@PakistanBaseSheetFragment, 1))
            setOnShowListener { di -> setupBottomSheetOnShow(this@PakistanBaseSheetFragment, this, di) }
        }

    open fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun handleDialogKey(
            sheetFragment: PakistanBaseSheetFragment<*>,
            dialogInterface: DialogInterface,
            keyCode: Int,
            keyEvent: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP && sheetFragment.supportBack) {
                sheetFragment.onBackPressed()
                return true
            }
            return false
        }

        @JvmStatic
        fun setupBottomSheetOnShow(fragment: PakistanBaseSheetFragment<*>, dialog: Dialog, di: DialogInterface) {
            // Without the Material sheet container there is nothing to size, so the show does
            // nothing further.
            val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            // The visible frame's height minus its top: with top 80 and height 1920, the sheet may
            // be at most 1840 tall.
            val maxHeight = fragment.windowVisibleFrame.run { height() - top }
            val content = fragment.rootView?.let {
                // Measured unconstrained to get the content's natural height; with no root, the
                // content height is 0.
                it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                it.measuredHeight
            } ?: 0
            val minHeight = fragment.sheetMinHeight.coerceIn(0, maxOf(maxHeight, 0))
            // Example: content 900, sheetMinHeight 300 and sheetHeight 1200 give max(300, 1200) =
            // 1200, capped at max(900, 300) = 900, so the sheet is 900. Without a positive
            // sheetHeight the sheet wraps its content.
            var height = if (fragment.sheetHeight > 0) {
                maxOf(fragment.sheetMinHeight, fragment.sheetHeight).coerceAtMost(maxOf(content, fragment.sheetMinHeight))
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // WRAP_CONTENT is negative, so it is capped only when maxHeight is itself below it.
            if (height > maxHeight) height = maxHeight
            val peek = fragment.peekHeight.coerceAtMost(maxHeight)
            sheet.minimumHeight = minHeight
            sheet.layoutParams.height = height
            sheet.requestLayout()
            fragment.bottomSheetBehavior = BottomSheetBehavior.from(sheet).apply {
                // Opens fully expanded; with hiding off, dragging down cannot take the sheet to
                // the hidden state.
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(fragment.sheetCallback)
                isHideable = false
                // A peek above a fixed height is cut down to it: peek 1000 with height 900 gives
                // 900. With a wrapping height the peek is kept as it is.
                if (peek > 0) setPeekHeight(if (height > 0) minOf(peek, height) else peek)
            }
        }
    }
}
