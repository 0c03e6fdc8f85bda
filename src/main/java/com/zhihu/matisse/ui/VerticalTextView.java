/*
 * Shows a text view's text turned a quarter turn so it runs along the view's height. The
 * constructor picks the turn direction from the gravity attribute, onMeasure lays the text out
 * with width and height swapped, and onDraw rotates the canvas to match that swapped layout.
 */
package com.zhihu.matisse.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    public boolean clockwise = true;//文字是否顺时针旋转90度

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int gravity = getGravity();

        // A bottom vertical gravity is swapped for top, keeping the horizontal bits, and selects
        // counter-clockwise drawing so the text starts from the bottom edge.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {

            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            clockwise = false;
        } else {
            clockwise = true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        // Clockwise moves the origin to the top-right corner before a 90 degree turn, otherwise to
        // the bottom-left before a -90 degree turn, so the rotated layout lands inside the view
        // either way.
        if (clockwise) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);

        int width = getMeasuredHeight();
        int height = getMeasuredWidth();

        setMeasuredDimension(width, height);
    }

}
