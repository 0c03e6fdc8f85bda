/*
 * All indicator state sits in one IndicatorConfig, which the banner and the drawing subclass share
 * through getIndicatorConfig. onPageChanged replaces count and position and asks for a new measure
 * plus a redraw. onPageSelected only moves the current index and redraws, so it is the lighter
 * call for page swipes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the banner's page indicators: holds the page count, the current page and the sizes and colours a
 * subclass draws with (RectangleIndicator). The banner reports page changes through onPageChanged/onPageSelected.
 */
public class PageIndicatorView extends View {
    /**
     * Final and returned as is, so changes made through getIndicatorConfig take effect at the next
     * draw.
     */
    protected final IndicatorConfig config = new IndicatorConfig();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getIndicatorView() {
        return this;
    }

    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    /** The banner's pages were (re)set: count pages, position shown. */
    public void onPageChanged(int count, int position) {
        config.pageCount = count;
        config.currentIndex = position;
        // A new page count can change the size the indicator needs, so layout is requested before
        // the redraw.
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        config.currentIndex = position;
        invalidate();
    }

    /** Sizes in pixels. attachToBanner: the banner adds the indicator inside itself (false: it sits in the layout). */
    public static class IndicatorConfig {
        private static int dp(float dp) {
            // Uses the system display density, not the view's context; for example, density 2.75
            // makes dp(5) round(13.75) = 14 px and dp(1.5f) round(4.125) = 4 px.
            return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
        }

        public int pageCount;
        public int currentIndex;
        public int normalWidth = dp(5);
        public int checkedWidth = dp(12);
        public int height = dp(3);
        public int spacing = dp(4);
        public float radius = dp(1.5f);
        /**
         * ARGB white with alpha 0x88, which is 136 of 255, so unselected marks are partly
         * see-through.
         */
        public int normalColor = 0x88FFFFFF;
        public int checkedColor = Color.WHITE;
        public boolean attachToBanner = true;

        public boolean isAttachToBanner() {
            return attachToBanner;
        }

        public void setAttachToBanner(boolean attachToBanner) {
            this.attachToBanner = attachToBanner;
        }
    }
}
