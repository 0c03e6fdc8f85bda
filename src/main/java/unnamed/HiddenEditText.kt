package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.appcompat.widget.AppCompatEditText

class HiddenEditText(context: Context) : AppCompatEditText(
    context
) {
    /**
     * Nothing is drawn and the size is one pixel (a view without size takes no focus), so the
     * field only takes input while staying invisible.
     */
    override fun onDraw(canvas: Canvas) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Pretend that the view has (almost) no size.
        setMeasuredDimension(1, 1)
    }
}
