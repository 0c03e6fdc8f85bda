/*
 * Sets grid spacing for RecyclerView items and gives header positions zero offsets. Horizontal
 * gaps depend on the column and are mirrored when the locale's language is not English. Vertical
 * gaps leave the first row without a top and the last row without a bottom unless includeEdge is
 * set.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import team.opay.pay.pakistan.manager.LanguageManager

class GridSpaceItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int,
    private val headerCount: Int = 0,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Read once when the decoration is created, so a later language change has no effect unless
     * this is reassigned.
     */
    var locale:Locale  = LanguageManager.getCurrentLocale()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)

        if (position < headerCount) {
            // 跳过头部项
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
            return
        }
        val totalSpanCount = spanCount
        // Example: headerCount 1, spanCount 3, position 5 gives adjustedPosition 4, column 1.
        val adjustedPosition = position - headerCount

        // 获取数据项的数量（已排除头部项）
        val itemCount = (parent.adapter?.itemCount ?: 0) - headerCount

        // 计算列间隔
        val column = adjustedPosition % totalSpanCount
        val isEnglish = locale.language == LanguageManager.englishLocale.language
        if (isEnglish) {
            // The first column has no left gap and the last column no right gap. Neighbouring
            // inner edges each get horizontalSpacing, so cells sit 2×horizontalSpacing apart.
            outRect.left = if (column == 0) 0 else horizontalSpacing
            outRect.right = if ((adjustedPosition + 1) % totalSpanCount == 0) 0 else horizontalSpacing
        }else{
            // Same rule with the sides swapped.
            outRect.right = if (column == 0) 0 else horizontalSpacing
            outRect.left = if ((adjustedPosition + 1) % totalSpanCount == 0) 0 else horizontalSpacing
        }
        // 计算行间隔
        val totalRows = (itemCount - 1) / totalSpanCount + 1
        // Example: itemCount 7, spanCount 3 gives totalRows 3, and the last row starts at 3*3-3 =
        // 6, so only adjustedPosition 6 counts as last.
        val isLastRow = adjustedPosition >= totalRows * totalSpanCount - totalSpanCount
        outRect.bottom = if (isLastRow && !includeEdge) 0 else verticalSpacing
        outRect.top = if (adjustedPosition < totalSpanCount) 0 else verticalSpacing
    }
}
