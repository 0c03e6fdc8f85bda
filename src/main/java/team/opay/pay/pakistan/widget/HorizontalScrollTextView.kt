package team.opay.pay.pakistan.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.min
import unnamed.ToastUtils

class HorizontalScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    private var textWidth = 0f
    private var baselineY = 0f

    /**
     * Shadows View's scroll position with its own horizontal text offset used only for drawing.
     */
    private var scrollX: Float = 0f
    private var scrolling: Boolean = false

    private val isEnglish: Lazy<Boolean> = lazy { ToastUtils.isEnglish(context) }

    private var text: String = ""

    private var autoScroll = true

    private var scrollSpeed: Float = 2.3f

    override fun onDraw(canvas: Canvas) {
        if (scrolling && autoScroll) {
            canvas.apply {
                clipRect(0, 0, width, height) //截取矩形区域
                 drawText(text, scrollX, baselineY, paint) //绘制文字
                // English text moves left, other text moves right, by scrollSpeed pixels per
                // frame.
                scrollX = when {
                    isEnglish.value -> scrollX - scrollSpeed
                    else -> scrollX + scrollSpeed
                }
                when {
                    // Text that has fully left one edge re-enters from the opposite edge.
                    isEnglish.value -> if (scrollX < -textWidth) scrollX = width.toFloat()
                    else -> if (scrollX > width) scrollX = min(-textWidth + width, -textWidth)
                }
                // Requests the next frame at once, so the animation runs as long as scrolling and
                // autoScroll stay true.
                postInvalidate() //循环绘制
            }
        }
        // The normal text is drawn as well, over the scrolled text.
        super.onDraw(canvas)
    }

}
