/*
 * Shrinks the text size after each draw until the whole text fits between the left and right
 * padding. onDraw measures the text with a private copy of the text paint and steps the size down
 * by 1sp until the measured width fits. It then applies the result in pixels.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import team.opay.core.common.android.spToPx

class FitTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context,attributeSet) {

    private var fittedTextSize = 0f

    private var measurePaint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text.toString()
        val viewWidth = width
        if (viewWidth > 0) {
            measurePaint.set(paint)
            val availableWidth =
                viewWidth - paddingLeft - paddingRight
            val rect = Rect()
            measurePaint.getTextBounds(text, 0, text.length, rect)
            var size = rect.width()
            fittedTextSize = textSize


            // Example: text 260px wide at 16sp with 240px of room drops to 15sp, then 14sp and so
            // on, until measureText gives 240 or less; the size check stops the loop at zero.
            while (size > availableWidth && fittedTextSize > 0.0f) {
                fittedTextSize -= spToPx(1f)
                measurePaint.textSize = fittedTextSize

                size = measurePaint.measureText(text).toInt()
            }
            // A size that stepped below zero is raised back to 1sp.
            if (fittedTextSize < 0f) {
                fittedTextSize = spToPx(1f)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedTextSize)
        }
    }
}
