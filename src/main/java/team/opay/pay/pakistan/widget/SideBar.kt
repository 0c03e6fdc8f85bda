/*
 * Draws the letters A to Z in a vertical column and lets a touch pick one. A touch maps its y
 * position to a letter index; setChoose picks one from code. Both write chosenIndex, which onDraw
 * reads to highlight that letter in green.
 */
package team.opay.pay.pakistan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import team.opay.core.common.android.spToPx
import unnamed.ColorCompat
import unnamed.ColorRes

class SideBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * -1 means no letter is highlighted.
     */
    var chosenIndex = -1
    private val minHeight = 54


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val lastChoose = chosenIndex
        // The index is the letter row under the finger: with height 520, y = 130 gives 130 / 520 ×
        // 26 = 6, which is "G".
        val c = (y / height * LETTERS.size).toInt()

        // Lifting the finger leaves the current choice unchanged; down and move events update it
        // when the index changes and is within range.
        if (action == MotionEvent.ACTION_UP) {
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            if (lastChoose != c) {
                if (c >= 0 && c < LETTERS.size) {
                    chosenIndex = c
                    invalidate()
                }
            }
        }
        // Returning true for every event keeps the whole gesture on this view.
        return true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        // Integer slot height; with height 520 each slot is 20 px, so letter index i has its
        // baseline at (i + 1) × 20.
        val singleLetterHeight = height / 26
        val width = width

        LETTERS.forEachIndexed { index, s ->
            paint.color = Color.parseColor("#C1CBD1")
            paint.textSize = spToPx(10f)
            paint.typeface = Typeface.DEFAULT_BOLD
            val rect = Rect()
            paint.getTextBounds(s, 0, 1, rect)
            // If the letters at 10 sp would leave less than 54 px of spare height, the size is set
            // to 20 raw pixels instead.
            if (height - (rect.height() * LETTERS.size) < minHeight) {
                paint.textSize = 20f
            }
            paint.isAntiAlias = true
            if (index == chosenIndex) {
                paint.color = ColorCompat.getColor(context, ColorRes.pakistan_color_00b876)
                paint.isFakeBoldText = false
            }
            val lx = (width / 2 - paint.measureText(s) / 2)
            val ly = (index * singleLetterHeight + singleLetterHeight.toFloat())
            canvas.drawText(s, lx, ly, paint)

            // The paint is reset after each letter, so the highlight colour never carries over to
            // the next one.
            paint.reset()

        }
    }

    fun setChoose(chooseLetter: String) {
        // An unknown letter gives -1 from indexOf, which clears the highlight.
        chosenIndex = LETTERS.indexOf(chooseLetter)
        invalidate()
    }

    companion object {
        /**
         * Held in the companion object, so every SideBar instance shares this array.
         */
        var LETTERS = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
    }
}
