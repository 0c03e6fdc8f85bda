/*
 * Draws one dashed line, 1dp wide, through the middle of the view, either top to bottom or left to
 * right. The paint is built lazily with default dash lengths. The init block then reads the XML
 * attributes and replaces the paint's color and dash pattern. onDraw only reads the orientation
 * and the paint. setDashColor and setDashOrientation change that state but do not trigger a redraw
 * themselves.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.ObserveUtils
import unnamed.StyleableRes

class DividerView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val horizontalOrientation = 1
    private val verticalOrientation = 2
    /**
     * These values match the integers read from the dash_orientation attribute; any other value
     * makes onDraw draw nothing.
     */
    private var orientation = verticalOrientation
    private val dashColor = Color.parseColor("#66FA9400")

    private val mPaint : Paint by lazy(LazyThreadSafetyMode.NONE) {
        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = ObserveUtils.dpToPx(1f)
        // Dashes are 6dp drawn then 2dp skipped until the init block replaces the pattern with the
        // attribute values.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(ObserveUtils.dpToPx(6f), ObserveUtils.dpToPx(2f)), 0f)
        mPaint.color = dashColor
        mPaint
    }

    init {
        context?.let{
            val a = context.obtainStyledAttributes(attrs, StyleableRes.DashLineView)
            a?.let {
                // The defaults equal the lazy paint's pattern, so a missing dash_gap or dash_width
                // keeps a 6dp dash and a 2dp gap.
                var dashGap = ObserveUtils.dpToPx(2f)
                var dashWidth = ObserveUtils.dpToPx(6f)
                val count = it.indexCount
                for (i in 0 until count){
                    when(val attr = it.getIndex(i)){
                        StyleableRes.DashLineView_dash_color -> setDashColor(it.getColor(attr, dashColor))
                        StyleableRes.DashLineView_dash_orientation -> setDashOrientation(it.getInt(attr, verticalOrientation))
                        StyleableRes.DashLineView_dash_gap -> dashGap = it.getDimension(attr, dashGap)
                        StyleableRes.DashLineView_dash_width -> dashWidth = it.getDimension(attr, dashWidth)
                    }
                }
                it.recycle()
                // The pattern is built once after the loop because gap and width can arrive in
                // either order among the attributes.
                mPaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        when (orientation) {
            verticalOrientation -> {
                val centralVertical = width * 0.5f
                // Padding shortens the line: with height 100 and 10px top and bottom padding it
                // runs from y 10 to y 90 at x = width / 2.
                canvas.drawLine(centralVertical, paddingTop * 1f, centralVertical, height - paddingBottom * 1f, mPaint)
            }
            horizontalOrientation -> {
                val centralHorizontal = height * 0.5f
                canvas.drawLine(paddingLeft * 1f, centralHorizontal, width - paddingRight * 1f, centralHorizontal, mPaint)
            }
        }
    }

    fun setDashColor(color: Int){
        mPaint.color = color
    }

    fun setDashOrientation(attr: Int){
        orientation = attr
    }
}
