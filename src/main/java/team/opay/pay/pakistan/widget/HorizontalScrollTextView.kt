/*
 * Draws scrollText as a marquee that moves scrollSpeed pixels per frame, leftward when the app
 * language is English and rightward otherwise. Each onDraw advances textX and wraps it once the
 * text has fully left the view. It keeps posting invalidates while scrolling and autoScroll are
 * both true.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.min
import unnamed.ToastUtils

class HorizontalScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    /**
     * onDraw reads textWidth and baselineY but never sets them; textWidth decides where the wrap
     * happens.
     */
    internal var textWidth = 0f
    internal var baselineY = 0f

    /**
     * The horizontal offset of the scrolling text, used only for drawing.
     */
    internal var textX: Float = 0f
    internal var scrolling: Boolean = false

    internal val isEnglish: Lazy<Boolean> = lazy { ToastUtils.isEnglish(context) }

    internal var scrollText: String = ""

    internal var autoScroll = true

    internal var scrollSpeed: Float = 2.3f

    override fun onDraw(canvas: Canvas) {
        if (scrolling && autoScroll) {
            canvas.apply {
                clipRect(0, 0, width, height) //截取矩形区域
                 drawText(scrollText, textX, baselineY, paint) //绘制文字
                textX = when {
                    isEnglish.value -> textX - scrollSpeed
                    else -> textX + scrollSpeed
                }
                when {
                    // Example: with width 300 and textWidth 500, English text restarts at x 300
                    // after passing -500, and other text restarts at min(-200, -500) = -500 after
                    // passing 300.
                    isEnglish.value -> if (textX < -textWidth) textX = width.toFloat()
                    else -> if (textX > width) textX = min(-textWidth + width, -textWidth)
                }
                postInvalidate() //循环绘制
            }
        }
        // The normal TextView drawing follows the scrolling text on the same canvas.
        super.onDraw(canvas)
    }

}
