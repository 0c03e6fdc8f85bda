package team.opay.core.common.base

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.DialogKeyListener2

/**
 * A bottom sheet that opens expanded. Its height is getSheetHeight() (0 or less: as tall as its
 * content), at least getSheetMinHeight() and never taller than the window; back goes to
 * onBackPressed() when getSupportBack() is true.
 */
abstract class BaseSheetFragment : BottomSheetDialogFragment() {

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    open fun getSupportBack(): Boolean = false

    open fun getSupportCancelable(): Boolean = true

    open fun getPeekHeight(): Int = 0

    open fun getSheetHeight(): Int = 0

    open fun getSheetMinHeight(): Int = 0

    open fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(getSupportCancelable())
            setOnKeyListener(DialogKeyListener2(this@BaseSheetFragment, 1))
            setOnShowListener { setupSheet(this) }
        }

    private fun setupSheet(dialog: Dialog) {
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val frame = Rect().also { requireActivity().window.decorView.getWindowVisibleDisplayFrame(it) }
        val maxHeight = maxOf(frame.height() - frame.top, 0)
        var height = if (getSheetHeight() > 0) maxOf(getSheetHeight(), getSheetMinHeight()) else ViewGroup.LayoutParams.WRAP_CONTENT
        if (height > maxHeight) height = maxHeight
        sheet.minimumHeight = getSheetMinHeight().coerceIn(0, maxHeight)
        sheet.layoutParams.height = height
        sheet.requestLayout()
        bottomSheetBehavior = BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            val peek = getPeekHeight().coerceAtMost(maxHeight)
            if (peek > 0) setPeekHeight(peek)
        }
    }
}
