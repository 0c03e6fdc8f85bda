/*
 * Shows a vertical strip of letters that the user touches or drags over to pick one. The y
 * position of a touch selects a letter index. That letter is reported to the listener, shown in
 * the optional mTextDialog and highlighted. Lifting the finger hides the dialog and clears the
 * highlight unless letterSelectable is set. letters starts empty and setLetters ignores empty
 * lists, so nothing is drawn and touches are not consumed until a non-empty list is given.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import unnamed.DrawableIds2
import unnamed.StyleableRes

class InitialsLetterBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var onTouchingLetterChangedListener: ((String) -> Unit)? = null

    var letterSelectable = false

    private var letters: List<String> = listOf()

    var mTextDialog: TextView? = null

    private var letterTextSize = 0f

    private var chooseIndex = -1
    private var letterTextColor = Color.GRAY
    private var chooseLetterTextColor = Color.WHITE
    private val paint = Paint()

    init {
        // The default letter size is 12sp in the system display metrics, truncated to whole
        // pixels.
        val dft = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
        letterTextSize = dft
        val a = context.obtainStyledAttributes(attrs, StyleableRes.p_ochat_InitialsLetterBar)
        letterTextSize = a.getDimension(StyleableRes.p_ochat_InitialsLetterBar_p_ochat_letter_textSize, dft)
        letterTextColor = a.getInteger(
            StyleableRes.p_ochat_InitialsLetterBar_p_ochat_letter_textColor,
            Color.GRAY
        )
        // Without this attribute the chosen letter falls back to gray, not the white set in the
        // field above.
        chooseLetterTextColor = a.getInteger(
            StyleableRes.p_ochat_InitialsLetterBar_p_ochat_choose_letter_textColor,
            Color.GRAY
        )

        a.recycle()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        val action = event.action
        val y = event.y
        val oldChoose = chooseIndex
        val listener = onTouchingLetterChangedListener

        if (letters.isEmpty()) return false

        // Example: height 540, 27 letters and y 100 give 100 / 540 * 27 = 5, the sixth letter; y
        // at or past the bottom edge gives letters.size or more, which the range check below
        // ignores.
        val c = (y / height * letters.size).toInt()

        when (action) {
            MotionEvent.ACTION_UP -> {
                background = ColorDrawable(Color.TRANSPARENT)
                if (!letterSelectable) chooseIndex = -1
                invalidate()
                mTextDialog?.run {
                    visibility = INVISIBLE
                }
            }
            else -> {
                setBackgroundResource(DrawableIds2.pakistan_gray_24_radius_bg)

                // The listener fires only when the finger enters a different letter, so dragging
                // within one letter reports it once.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.size) {
                        listener?.invoke(letters[c])
                        mTextDialog?.text = letters[c]
                        mTextDialog?.visibility = VISIBLE
                        chooseIndex = c
                        invalidate()
                    }
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (letters.isEmpty()) return

        val height = height
        val width = width
        // Integer division: 545 / 27 gives 20px slots and leaves 5px unused at the bottom.
        val singleHeight = height / letters.size
        for (i in letters.indices) {
            paint.color = letterTextColor
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = letterTextSize
            if (i == chooseIndex) {
                paint.color = chooseLetterTextColor
                paint.isFakeBoldText = true
            }
            val xPos = width / 2 - paint.measureText(letters.getOrNull(i) ?: "") / 2
            // Each baseline sits half a line spacing above the bottom of its letter's slot.
            val yPos = singleHeight * i + singleHeight - paint.fontSpacing / 2
            canvas.drawText(letters.getOrNull(i) ?: "", xPos, yPos, paint)
            // Reset clears the color and fake-bold flag, so a highlight does not carry over to the
            // next letter; the loop sets the paint up again.
            paint.reset()
        }
    }

    fun setChoose(pos: Int) {
       if (pos < letters.size) {
            chooseIndex = pos
            invalidate()
        }
    }

    /**
     * If the list holds duplicates, the last match stays chosen.
     */
    fun setChoose(sign: String) {
        letters.forEachIndexed{ index, s ->
            if (s == sign) {
                setChoose(index)
            }
        }
    }

    fun setLetters(letters: List<String>) {
        if (letters.isEmpty()) return
        this.letters = letters
        invalidate()
    }

    companion object {
        /**
         * Holds the 26 capital letters plus "#", 27 entries; the bar shows them only after they
         * are passed to setLetters.
         */
        val LETTERS = arrayOf("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","#").asList()
    }
}
