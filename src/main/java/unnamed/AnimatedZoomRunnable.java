/*
 * Animates a two-axis shift over 300 ms, one step per run. Each run works out an eased position,
 * passes only the change since the last run to view.i, and posts itself again through view.e until
 * the time is up. oldX and oldY carry the previous position from one run to the next, so one
 * instance must drive exactly one animation.
 */
package unnamed;

import android.graphics.RectF;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public final class AnimatedZoomRunnable implements Runnable {
    public final ImageViewTouchBase view;

    public final double centerX, centerY;
    /**
     * Compared with System.currentTimeMillis in run, so it must use that same clock.
     */
    public final long startTime;
    public final double durationMs;

    public double oldX, oldY;

    public AnimatedZoomRunnable(final ImageViewTouch imageViewTouchBase, final long startTime,
                                final double targetScale, final double scale) {
        view = imageViewTouchBase;
        durationMs = 300;
        this.startTime = startTime;
        centerX = targetScale;
        centerY = scale;
        oldX = 0;
        oldY = 0;
    }

    @Override
    public final void run() {
        final long now = System.currentTimeMillis();
        // Elapsed time is capped, so the last frame lands exactly at the full distance. For
        // example, 450 ms elapsed is treated as 300.
        double currentMs = Math.min(durationMs, (double) (now - startTime));
        // cubic ease-out from 0 to the full distance over durationMs
        double progressX = currentMs / durationMs - 1.0;
        // At 150 ms, progressX is -0.5 and the factor is 1 - 0.125 = 0.875, so 87.5% of centerX
        // has been covered.
        double currentX = (progressX * progressX * progressX + 1.0) * centerX + 0.0;
        double progressY = currentMs / durationMs - 1.0;
        double currentY = (progressY * progressY * progressY + 1.0) * centerY + 0.0;
        // Only the step since the last run is passed, so the steps add up to exactly centerX and
        // centerY by the end.
        view.i(currentX - oldX, currentY - oldY);

        oldX = currentX;
        oldY = currentY;

        if (currentMs < durationMs) {
            view.e.post(this);
        } else {
            // After the last frame, any non-zero left or top from view.d(view.c) is passed to
            // view.i as one further shift.
            final RectF centerRect = view.d(view.c);
            if (0f != centerRect.left || 0f != centerRect.top) {
                view.i(centerRect.left, centerRect.top);
            }
        }
    }
}
