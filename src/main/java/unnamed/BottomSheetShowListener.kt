/*
 * When the dialog is shown, works out the bottom sheet's minimum height, height and peek height
 * from the fragment's settings, the visible window frame and the measured content, then applies
 * them to the dialog's design_bottom_sheet view and its BottomSheetBehavior. The value of kind
 * picks the branch: 0 reads a BaseSheetFragment, 1 hands everything to
 * PakistanBaseSheetFragment.setupBottomSheetOnShow, and any other value reads a
 * BaseSupportBackSheetFragment. The fragment must really be of the type its kind names, since each
 * branch casts with "as" and a mismatch throws ClassCastException. Both computing branches finish
 * by storing the configured behavior back on the fragment.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import team.opay.core.common.base.BaseSheetFragment
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment

/**
 * Sizes the bottom sheet of [dialog] when it is shown; [kind] tells which fragment type [fragment] is.
 */
class BottomSheetShowListener(
    val fragment: BottomSheetDialogFragment,
    val dialog: Dialog,
    val kind: Int
) : DialogInterface.OnShowListener {

    /**
     * Runs once per show of the dialog, so it only takes effect after the dialog window and its
     * sheet view exist.
     */
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                (fragment as BaseSheetFragment).run {
                    // The usable height is the visible frame's height minus its top offset, and it
                    // caps every value below.
                    var defaultMaxHeight = visibleFrame.run { height() - top }
                    // Measuring with UNSPECIFIED specs gives the content's natural height with no
                    // parent limit; a null rootView yields 0.
                    var contentMeasuredHeight = rootView?.run {
                        measure(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    }?.run {
                        rootView?.measuredHeight ?: 0
                    } ?: 0
                    ViewUtils.logDebug("${contentMeasuredHeight}measuredHeight = ")
                    // A positive sheetHeight is a requested height, while zero or a negative value
                    // is passed to layoutParams unchanged, apart from the window cap.
                    var maxSheetHeight = sheetHeight.apply {
                        ViewUtils.logDebug("minSheetHeight = ${0}, maxSheetHeight = $this")
                    }
                    // In this branch the minimum height is always 0, so the check against
                    // defaultMaxHeight below never changes it.
                    var minSheetHeight = Math.max(0, 0)
                    if (minSheetHeight > defaultMaxHeight) {
                        minSheetHeight = defaultMaxHeight
                    }
                    val finalContentHeight = Math.max(contentMeasuredHeight, 0)
                    // A positive height is capped to the content height, so the sheet never grows
                    // past its content. For example, window 1800, content 900 and sheetHeight 1200
                    // give 900.
                    if (maxSheetHeight > 0) {
                        maxSheetHeight = Math.max(0, maxSheetHeight)
                        if (maxSheetHeight > finalContentHeight) {
                            maxSheetHeight = finalContentHeight
                        }
                    }
                    if (maxSheetHeight > defaultMaxHeight) {
                        maxSheetHeight = defaultMaxHeight
                    }
                    // Peek is first capped to the window height, then a positive peek is capped to
                    // the sheet height: peek 2000, window 1800, sheet 900 gives 900.
                    var peek =
                        if (peekHeight > defaultMaxHeight) defaultMaxHeight else peekHeight
                    // The apply block runs on the logger's return value, so the clamp always runs
                    // whatever the logger returns.
                    ViewUtils.logDebug("${peek}peekHeight = ").apply {
                        if (peek > 0) {
                            peek = Math.min(peek, maxSheetHeight)
                        }
                    }
                    ViewUtils.logInfo("${Triple(minSheetHeight, maxSheetHeight, peek)}triple -> ")
                    // The nested pair carries the three results out of run so the destructuring
                    // below can unpack them.
                    minSheetHeight to (maxSheetHeight to peek)
                }.let { (minHeight, mn) ->
                    val (maxHeight, peekHeight) = mn
                    // The !! throws if the dialog has no Material bottom sheet container, so this
                    // listener only suits BottomSheetDialog windows.
                    dialog.findViewById<View>(R.id.design_bottom_sheet)!!.run {
                        setBackgroundColor(Color.TRANSPARENT)
                        setMinimumHeight(minHeight)
                        layoutParams.height = maxHeight
                        // Assigning layoutParams.height directly does not remeasure the view, so
                        // requestLayout is needed for the new height to apply.
                        requestLayout()
                        // The sheet opens expanded and cannot be swiped away by hiding. The
                        // fragment's callback is added on every show, and the behavior is saved on
                        // the fragment for later use.
                        BottomSheetBehavior.from(this).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            addBottomSheetCallback((fragment as BaseSheetFragment).sheetCallback)
                            isHideable = false
                            setPeekHeight(peekHeight)
                        }.also {
                            (fragment as BaseSheetFragment).bottomSheetBehavior = it
                        }
                    }
                }
            }

            1 -> PakistanBaseSheetFragment.setupBottomSheetOnShow(fragment as PakistanBaseSheetFragment, dialog, di)

            else -> {
                (fragment as BaseSupportBackSheetFragment).run {
                    // Unlike the kind 0 branch, this one honours the fragment's sheetMinHeight,
                    // and the content height can never fall below it.
                    val defaultMaxHeight = windowVisibleFrame.run { height() - top }

                    // 测量内容view 获取其高度
                    val contentMeasuredHeight = rootView?.run {
                        measure(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    }?.run {
                        rootView?.measuredHeight ?: 0
                    } ?: 0

                    // sheet最小高度
                    val minSheetHeight = sheetMinHeight
                    // 设定的高度
                    val maxSheetHeightFlag = sheetHeight

                    // 真实的最小高度
                    val actualMinSheetHeight = Math.max(minSheetHeight, 0).let {
                        if (it > defaultMaxHeight) defaultMaxHeight else it
                    }
                    // Example: sheetMinHeight 600, sheetHeight 400, content 500 and window 1800
                    // give max(600, 400) = 600, then min(600, max(500, 600)) = 600, then 600 as
                    // the final height.
                    val finalContentHeight = Math.max(contentMeasuredHeight, minSheetHeight)

                    // 真实的高度
                    val actualSheetHeight = (if (maxSheetHeightFlag > 0) {
                        Math.max(minSheetHeight, maxSheetHeightFlag).let {
                            if (it > finalContentHeight) finalContentHeight else it
                        }
                    } else {
                        // A non-positive setting skips the content and minimum logic and goes
                        // straight to layoutParams.height.
                        maxSheetHeightFlag
                    }).let {
                        if (it > defaultMaxHeight) defaultMaxHeight else it
                    }

                    // 设定的peekHeight
                    val peekHeight = peekHeight
                    // 真实的peekHeight
                    val realPeekHeight = (if (peekHeight > defaultMaxHeight) defaultMaxHeight else peekHeight).let {
                        // A zero or negative peek is kept as it is. Only a positive peek is capped
                        // to the sheet height so that it never exceeds the sheet.
                        if (it > 0) {
                            Math.min(it, actualSheetHeight)
                        } else {
                            it
                        }
                    }
                    Triple(actualMinSheetHeight, actualSheetHeight, realPeekHeight)
                }.let { (actualMinSheetHeight, actualSheetHeight, realPeekHeight) ->
                    dialog.findViewById<View>(R.id.design_bottom_sheet)!!.run {
                        setBackgroundColor(Color.TRANSPARENT)
                        setMinimumHeight(actualMinSheetHeight)
                        // 设置高度
                        layoutParams.height = actualSheetHeight
                        requestLayout()
                        BottomSheetBehavior.from(this)
                    }.apply {

                        state = BottomSheetBehavior.STATE_EXPANDED
                        addBottomSheetCallback((fragment as BaseSupportBackSheetFragment).sheetCallback)
                        isHideable = false
                        setPeekHeight(realPeekHeight)

                    }.run {
                        (fragment as BaseSupportBackSheetFragment).bottomSheetBehavior = this
                    }
                }
            }
        }
    }
}
