// Stand-in for part of the biometrics SDK (its own code can't be had): the frame that holds the 4F
// camera preview and keeps the preview's aspect ratio (width / height of the shown image).
package com.drateria.sdk.support.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioSafeFrameLayout extends FrameLayout {
    private float aspectRatio = 0f;
    private boolean fixedHeight = false;

    public AspectRatioSafeFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioSafeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioSafeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float ratio) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    /**
     * true: the height given by the parent stays and the width follows the ratio; false: the width
     * stays and the height follows.
     */
    public void setFixedHeight(boolean fixed) {
        if (fixed != fixedHeight) {
            fixedHeight = fixed;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio > 0f && (fixedHeight ? height : width) > 0) {
            if (fixedHeight) {
                width = Math.round(height * aspectRatio);
            } else {
                height = Math.round(width / aspectRatio);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
