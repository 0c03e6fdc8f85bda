/*
 * An ImageView that clips all of its drawing, background included, to a rectangle whose top two
 * corners are rounded by 12 dp.
 */
package team.opay.pay.message.module

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import unnamed.AppUtils

@SuppressLint("AppCompatCustomView")
class MessageImageView(context: Context, attrs: AttributeSet?) :
    ImageView(context, attrs, 0, 0) {
    companion object {
        private val cornerRadius = AppUtils.dpToPx(12f)
    }

    // Only the top corners are rounded.
    private val cornerRadii = floatArrayOf(
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius, 0f, 0f, 0f,
        0f
    )
    /**
     * The path is reused on every draw and rebuilt from the current width and height, so a resize
     * needs no extra handling.
     */
    var path: Path

    init {
        path = Path()
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        // The filter sets the anti-alias flag on paints drawn to this canvas. save and restore
        // keep the clip from reaching anything drawn after this view.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG)
        canvas.save()
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadii, Path.Direction.CW
        )
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }


}
