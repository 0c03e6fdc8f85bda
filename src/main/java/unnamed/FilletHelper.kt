/*
 * Reads per-corner radii from the view's Fillet attributes. drawFillet then clears the canvas
 * pixels that lie inside path but outside a rounded rect with those radii, cutting rounded
 * corners. Callers set rect and path before drawing, and must have saved the canvas, since
 * drawFillet ends with restore.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import team.opay.pay.pakistan.R

class FilletHelper(context: Context, targetView: View, attrs: AttributeSet) {
    val path = Path()
    val rect = RectF()
    val paint = Paint()
    /**
     * Holds an x and a y radius per corner, in the top-left, top-right, bottom-right, bottom-left
     * order that addRoundRect expects.
     */
    val radii = FloatArray(8)
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Fillet)
        val corp_corners = typedArray.getDimensionPixelSize(R.styleable.Fillet_corp_corners, 0).toFloat()
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.Fillet_corp_topLeftRadius, 0).toFloat()
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.Fillet_corp_topRightRadius, 0).toFloat()
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.Fillet_corp_bottomLeftRadius, 0).toFloat()
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.Fillet_corp_bottomRightRadius, 0).toFloat()
        typedArray.recycle()

        // A positive per-corner radius wins, and otherwise corp_corners applies; with corners 8, a
        // topLeft of 0 becomes 8, while a topLeft of 12 stays 12.
        val maxRadius = if (corp_corners > 0) corp_corners else 0f
        topLeftRadius = if (topLeftRadius > 0) topLeftRadius else maxRadius
        topRightRadius = if (topRightRadius > 0) topRightRadius else maxRadius
        bottomLeftRadius = if (bottomLeftRadius > 0) bottomLeftRadius else maxRadius
        bottomRightRadius = if (bottomRightRadius > 0) bottomRightRadius else maxRadius

        radii[0] = topLeftRadius
        radii[1] = topLeftRadius
        radii[2] = topRightRadius
        radii[3] = topRightRadius

        radii[4] = bottomRightRadius
        radii[5] = bottomRightRadius
        radii[6] = bottomLeftRadius
        radii[7] = bottomLeftRadius
    }

    fun drawFillet(canvas: Canvas?) {
        paint.reset()
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        val tempPath = Path()
        tempPath.addRoundRect(rect, radii, Path.Direction.CW)

        // Replaces path with its part outside the rounded rect, and only those pixels are cleared.
        path.op(tempPath, Path.Op.DIFFERENCE)

        canvas?.drawPath(path, paint)
        paint.xfermode = null
        // Pairs with a save the caller made earlier, because a restore without a matching save is
        // an error.
        canvas?.restore()
    }


}
