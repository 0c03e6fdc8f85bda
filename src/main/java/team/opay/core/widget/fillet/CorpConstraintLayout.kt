/*
 * Draws this ConstraintLayout through FilletHelper. Both draw and dispatchDraw reset the helper's
 * paint to antialiased, open a layer bounded by the helper's rect, draw normally, and then let the
 * helper call drawFillet on top. onSizeChanged keeps that rect and path equal to the view's
 * bounds. Every step is skipped when overlay is null.
 */
package team.opay.core.widget.fillet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FilletHelper

class CorpConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var overlay: FilletHelper? = null

    init {
        overlay = FilletHelper(context, this, attrs)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        overlay?.run {
            paint.reset()
            paint.isAntiAlias = true
            canvas?.saveLayer(rect, paint)
        }
        super.dispatchDraw(canvas)
        overlay?.drawFillet(canvas)
    }

    override fun draw(canvas: Canvas?) {
        overlay?.run {
            paint.reset()
            paint.isAntiAlias = true
            canvas?.saveLayer(rect, paint)
        }
        super.draw(canvas)
        overlay?.drawFillet(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 300x200 view, the rect becomes 0,0,300,200 and the path becomes one clockwise
        // rectangle over it.
        overlay?.let { it ->
            it.rect.set(0f, 0f, w.toFloat(), h.toFloat())
            it.path.reset()
            it.path.addRect(it.rect, Path.Direction.CW)
        }
    }
}
