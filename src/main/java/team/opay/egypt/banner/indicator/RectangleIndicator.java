/*
 * Draws a row of rounded rectangles, one per page, where the selected one uses the checked width
 * and color and the rest use the normal ones. Measurement sizes the view to fit exactly that row.
 * Both drawing and measuring read the shared config and skip their work when there is at most one
 * page.
 */
package team.opay.egypt.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.PageIndicatorView;

public class RectangleIndicator extends PageIndicatorView {

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RectF indicatorRect = new RectF();

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.pageCount;
        if (count <= 1) {
            return;
        }

        int current = config.currentIndex;
        // In right-to-left layouts the selected index is mirrored
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            current = count - 1 - current;
        }
        float left = 0f;
        for (int index = 0; index < count; index++) {
            paint.setColor(current == index ? config.checkedColor : config.normalColor);
            float rectWidth = current == index ? config.checkedWidth : config.normalWidth;
            indicatorRect.set(left, 0, left + rectWidth, config.height);
            // Advance past this rectangle plus the gap; with normal 10, checked 20, spacing 4 and
            // current 1, the rectangles span 0-10, 14-34 and 38-48.
            left = left + rectWidth + config.spacing;
            canvas.drawRoundRect(indicatorRect, config.radius, config.radius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.pageCount;
        // With one page or none, the size set by super.onMeasure is kept, since nothing is drawn.
        if (count <= 1) {
            return;
        }
        int spacing = config.spacing * (count - 1);
        // Only one rectangle is checked, so 3 pages with normal 10, checked 20 and spacing 4
        // measure 10*2 + 8 + 20 = 48 wide, matching the draw loop.
        int width = config.normalWidth * (count - 1) + spacing + config.checkedWidth;
        int height = config.height;
        setMeasuredDimension(width, height);
    }
}
