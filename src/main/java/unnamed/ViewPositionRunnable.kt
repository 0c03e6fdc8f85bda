/*
 * Shows the view and centres it horizontally within one column at targetY.
 */
package unnamed

import android.view.View

class ViewPositionRunnable(val view: FloatingView, val startX: Float, val containerWidth: Int, val columnCount: Int, val targetY: Int) : Runnable {
    override fun run() {
        view.setVisibility(View.VISIBLE)
        // Integer division: width 300, 3 columns and a 40 wide view give startX + 30.
        view.setX(startX + (containerWidth / columnCount / 2 - view.getWidth() / 2).toFloat())
        view.setY(targetY.toFloat())
    }
}
