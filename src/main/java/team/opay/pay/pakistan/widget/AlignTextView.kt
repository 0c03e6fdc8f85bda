/*
 * A text view that, when alignment is on, paints each line itself instead of calling the normal
 * drawing, widening the gaps between characters so that lines reach the right padding edge. onDraw
 * walks the existing Layout's lines and passes each one, with its natural width, to drawJustified.
 * setNeedTextAlign switches back to standard drawing and redraws.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AlignTextView(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatTextView(context, attributeSet) {

    private var needTextAlign = true
    private var singleLineAlign = true

    // Spreads the characters of one line evenly over the available width
    private fun drawJustified(
        canvas: Canvas?,
        s: String,
        y: Float,
        desiredWidth: Float
    ) {
        val length = s.length
        if (length == 0) return
        var x = paddingLeft.toFloat()
        // A line that ends in a newline or holds one character is drawn without stretching.
        if (s[s.length - 1] != '\n' && length - 1 != 0) {
            // The extra gap is the free width inside the paddings divided by the number of gaps.
            // For example, measuredWidth 300, paddings of 10 and 10, a natural width of 200 and 5
            // characters give (300-200-20)/4 = 20 px added after each character.
            val d = (measuredWidth - desiredWidth - paddingLeft - paddingRight) / (length - 1)
            s.forEach {
                val codePoint = it.toString()
                val w = Layout.getDesiredWidth(codePoint, paint)
                canvas?.drawText(codePoint, x, y, paint)
                x += w + d
            }
        } else {
            canvas?.drawText(s, x, y, paint)
        }
    }

    fun getNeedTextAlign(): Boolean {
        return needTextAlign
    }

    override fun onDraw(canvas: Canvas) {
        if (needTextAlign) {
            // The paint colour is set by hand because super.onDraw, which would apply the current
            // text colour, is skipped on this path.
            paint.color = currentTextColor
            for (index in 0 until layout.lineCount) {
                val baseLine = layout.getLineBaseline(index)
                val top = (baseLine + paddingTop)
                val start = layout.getLineStart(index)
                val end = layout.getLineEnd(index)
                // With singleLineAlign on, one-line text takes the else branch and is justified.
                // Otherwise the last line is drawn plain, from its start to the end of the text,
                // and the loop ends there.
                if (!singleLineAlign || layout.lineCount != 1) {
                    if (index == layout.lineCount - 1) {
                        canvas.drawText(
                            text.subSequence(start, text.length).toString(),
                            paddingLeft.toFloat(),
                            top.toFloat(),
                            paint
                        )
                        break
                    }
                    drawJustified(
                        canvas,
                        text.subSequence(start, end).toString(),
                        top.toFloat(),
                        Layout.getDesiredWidth(
                            text,
                            start,
                            end,
                            paint
                        )
                    )
                } else {
                    drawJustified(
                        canvas,
                        text.subSequence(start, end).toString(),
                        top.toFloat(),
                        Layout.getDesiredWidth(
                            text,
                            start,
                            end,
                            paint
                        )
                    )
                }
            }
        } else {
            super.onDraw(canvas)
        }
    }

    fun setNeedTextAlign(needTextAlign: Boolean) {
        this.needTextAlign = needTextAlign
        invalidate()
    }
}
