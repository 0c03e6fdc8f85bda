/*
 * Turns raw touch events into pinch-scale, drag and fling callbacks on the listener, which is cast
 * to ZoomAttacher.ZoomCallback at each call. Every event first goes to the ScaleGestureDetector.
 * It then drives a small state machine over activePointerId, lastX and lastY, isDragging, and a
 * VelocityTracker that lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. The pointer index
 * used to read coordinates is recomputed at the end of each call, so each event is read with the
 * index found for the event before it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class MultiTouchHandler {
    public final ScaleGestureDetector scaleDetector;
    public GestureListener listener;
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    public float lastX;
    public float lastY;
    public final float touchSlop;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public final float minFlingVelocity;

    public MultiTouchHandler(Context context, GestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds are scaled to screen density: pixels for the slop, pixels per second for
        // the fling velocity.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false for a NaN or infinite factor leaves the event unhandled, so the
                // detector keeps accumulating from the last handled span.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;
                // A negative factor is ignored but still reported as handled.
                if (scaleFactor >= 0) ((ZoomAttacher.ZoomCallback) MultiTouchHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale calls.
                return true;
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent event) {
        // Scale detection sees every event, including those handled as drags below.
        scaleDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Each gesture gets a fresh tracker, which is recycled on up or cancel.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                float currentX;
                try {
                    // Any exception from reading by index, such as for the -1 that
                    // findPointerIndex gives for a missing id, falls back to the first pointer's
                    // coordinate.
                    currentX = event.getX(activePointerIndex);
                } catch (Exception e) {
                    currentX = event.getX();
                }
                lastX = currentX;
                float currentY;
                try {
                    currentY = event.getY(activePointerIndex);
                } catch (Exception e) {
                    currentY = event.getY();
                }
                lastY = currentY;
                // Each gesture starts below the slop, so a tap never produces drag callbacks.
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x;
                try {
                    x = event.getX(activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                float y;
                try {
                    y = event.getY(activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                float dx = x - lastX;
                float dy = y - lastY;
                if (!isDragging) {
                    // Until the drag starts, lastX and lastY stay at the down point, so the
                    // distance builds up over moves. For example, with a slop of 24, dx 18 and dy
                    // 18 give about 25.5, which starts the drag.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                // The drag is reported in the same event that crosses the slop, with the full
                // distance moved since down.
                if (isDragging) {
                    ((ZoomAttacher.ZoomCallback) listener).onDrag(dx, dy);
                    // Moving the reference point makes later deltas count per event.
                    lastX = x;
                    lastY = y;
                    // Only moves made during a drag are tracked, so the fling velocity ignores
                    // movement inside the slop.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        float releaseX;
                        try {
                            releaseX = event.getX(activePointerIndex);
                        } catch (Exception e) {
                            releaseX = event.getX();
                        }
                        lastX = releaseX;
                        float releaseY;
                        try {
                            releaseY = event.getY(activePointerIndex);
                        } catch (Exception e) {
                            releaseY = event.getY();
                        }
                        lastY = releaseY;
                        velocityTracker.addMovement(event);
                        // The value 1000 gives velocity in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        float vX = velocityTracker.getXVelocity();
                        float vY = velocityTracker.getYVelocity();
                        // Either axis can trigger the fling; for example, vX −300 and vY 1200
                        // against a minimum of 150 call onFling(300, −1200).
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            ((ZoomAttacher.ZoomCallback) listener).onFling(-vX, -vY);
                        }
                    }
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifted pointer's index is packed into the action bits.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // The other pointer is picked by index, so with three or more pointers it
                    // falls back to index 0 or 1.
                    int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    // Moving the reference point to the new pointer keeps the next move delta from
                    // jumping by the distance between the fingers.
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }
        // With no active pointer, id 0 is looked up; a missing id gives -1, which the coordinate
        // reads above fall back from.
        activePointerIndex = event.findPointerIndex((activePointerId != -1) ? activePointerId : 0);
    }
}
