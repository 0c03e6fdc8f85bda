/*
 * Item decoration that adds left spacing only before the first item of a RecyclerView.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FirstItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        if (position == 0) {
            val density = Resources.getSystem().displayMetrics.density
            // Converts 16 dp using the system density and truncates, so density 2.625 gives 42 px;
            // other positions, including -1 for a detached view, keep their default offsets.
            val spacingInDp = (16 * density).toInt()
            outRect.set(spacingInDp, 0, 0, 0)
        }
    }
}
