/*
 * Draws its image only across a left-hand fraction of its clip bounds, given by mPercent, and
 * requests a redraw after each draw so a new fraction shows without further calls.
 */
package com.drateria.sdk.fourf.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class SlidingImageView extends AppCompatImageView {

    private Rect mRect = new Rect();
    /**
     * Fraction from 0, nothing drawn, to 1, full width.
     */
    public float mPercent = 0.0f;
    public int currentXPos;


    public SlidingImageView(Context context) {
        super(context);
        this.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public SlidingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas pCanvas) {
        pCanvas.getClipBounds(mRect);
        // Records the clip's right edge before it is narrowed.
        this.currentXPos = mRect.right;
        int width = mRect.width();
        // E.g. a clip 400 pixels wide with mPercent 0.25 keeps the left 100 pixels.
        width = Math.round(width * this.mPercent);
        mRect.right = width + mRect.left;
        pCanvas.clipRect(mRect);
        super.onDraw(pCanvas);
        // Requests another draw, so the view keeps redrawing while shown.
        invalidate();
    }
}
