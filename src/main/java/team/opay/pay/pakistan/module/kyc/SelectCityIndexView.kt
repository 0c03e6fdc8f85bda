/*
 * Turns touches on the index bar into group selection: the touch's fraction of the bar height
 * picks a header row, which is highlighted, and that header's list position is passed to
 * touchYListener.
 */
package team.opay.pay.pakistan.module.kyc

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SelectCityIndexView : RecyclerView {

    constructor() : this(throw NullPointerException(), null)

    constructor(ctx: Context, set: AttributeSet?) : super(ctx, set, 0) {

    }

    var touchYListener: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (adapter is SelectCityIndexAdapter) {
            val indexAdapter = adapter as SelectCityIndexAdapter
            val action = event.action
            // Maps the touch height to a row; for example, y 130 on a 500px bar with 20 headers
            // gives 130 / 500 * 20 = 5.2, truncated to 5.
            val position = (event.y / height * indexAdapter.data.size).toInt()
            // on touch down or move, scroll to the touched group and highlight it
            if (action == 0 || action == 2) {
                // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE; a row outside the data range,
                // such as from dragging past the bar, is ignored.
                if (position in indexAdapter.data.indices) {
                    touchYListener?.invoke(indexAdapter.data[position].position)
                    if (indexAdapter.selectedPosition != position) {
                        indexAdapter.selectedPosition = position
                        indexAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Every event is consumed while the adapter is a SelectCityIndexAdapter, so the rows
            // themselves never receive clicks or scrolling.
            return true
        }
        return super.dispatchTouchEvent(event)
    }


}
