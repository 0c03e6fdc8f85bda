/*
 * Draws a Lottie stroke painted with an animated linear or radial gradient. The constructor
 * registers this renderer as update listener on the color-stop, start-point and end-point
 * animations and adds each one to the layer through g. During a draw, the current values of these
 * animations build a shader. The shader is cached per gradient type under a key derived from the
 * three animations' progress, so frames with the same rounded progress reuse it. An optional
 * gradient-color callback replaces the colors before each new shader is built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public final class GradientStrokeRenderer extends BaseStrokeRenderer {
    public final KeyframeAnimation<PointF, PointF> endPoint;
    public final boolean hidden;
    /**
     * Linear shaders by cache key; the first shader stored under a key is reused for every later
     * draw with that key.
     */
    public final LongKeyedArray<LinearGradient> linearGradientCache = new LongKeyedArray<>();
    public final String name;
    public final GradientType gradientType;
    public final RectF boundsRect = new RectF();
    public final LongKeyedArray<RadialGradient> radialGradientCache = new LongKeyedArray<>();
    public final KeyframeAnimation<PointF, PointF> startPoint;
    /**
     * Progress is multiplied by this and rounded to form each part of the cache key; e.g. a
     * lottieDrawable.a.b() of 2048 gives 64, so progress 0.5 rounds to 32.
     */
    public final int cacheScale;
    public final KeyframeAnimation<GradientColorStops, GradientColorStops> colorStops;
    /**
     * Animation wrapping the gradient-color callback, or null when none is set.
     */
    public ValueCallbackAnimation valueCallback;

    public GradientStrokeRenderer(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, com.airbnb.lottie.model.content.a stroke) {
        super(lottieDrawable, layer, stroke.h.toPaintCap(), stroke.i.toPaintJoin(), stroke.j, stroke.d, stroke.g, stroke.k, stroke.l);
        this.name = stroke.a;
        this.gradientType = stroke.b;
        this.hidden = stroke.m;
        // Integer division truncates, so a b() result below 32 gives 0, every rounded progress 0
        // and every key 17, and one shader then serves all frames.
        this.cacheScale = (int) (lottieDrawable.a.b() / 32.0f);
        KeyframeAnimation<GradientColorStops, GradientColorStops> colorAnimation = stroke.c.e();
        this.colorStops = colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.g(this.colorStops);
        KeyframeAnimation<PointF, PointF> startAnimation = stroke.e.e();
        this.startPoint = startAnimation;
        startAnimation.addUpdateListener(this);
        layer.g(this.startPoint);
        KeyframeAnimation<PointF, PointF> endAnimation = stroke.f.e();
        this.endPoint = endAnimation;
        endAnimation.addUpdateListener(this);
        layer.g(this.endPoint);
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object obj) {
        super.addValueCallback(callback, obj);
        // Only the gradient-color property changes this renderer's own callback; other properties
        // go to the superclass alone.
        if (obj == PropertyKeys.GRADIENT_COLOR) {
            ValueCallbackAnimation previous = this.valueCallback;
            if (previous != null) {
                this.layer.p(previous);
            }
            // A null callback clears the field, so shaders built afterwards use the stops' own
            // colors.
            if (callback == null) {
                this.valueCallback = null;
                return;
            }
            // The new animation is listened to and added to the layer through g, in the same way
            // as the three gradient animations.
            ValueCallbackAnimation animation = new ValueCallbackAnimation(callback, (Object) null);
            this.valueCallback = animation;
            animation.addUpdateListener(this);
            this.layer.g(this.valueCallback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Shader shader;
        // A hidden stroke draws nothing at all, not even the base stroke.
        if (!this.hidden) {
            getBounds(this.boundsRect, matrix, false);
            if (this.gradientType == GradientType.LINEAR) {
                // Linear and radial shaders use separate caches, so one key can map to a shader in
                // each.
                int computeCacheKey = computeCacheKey();
                LongKeyedArray<LinearGradient> cache = this.linearGradientCache;
                shader = cache.get((long) computeCacheKey, null);
                if (shader == null) {
                    PointF start = this.startPoint.getValue();
                    PointF end = this.endPoint.getValue();
                    GradientColorStops stops = this.colorStops.getValue();
                    // CLAMP extends the first and last colors beyond the start and end points.
                    LinearGradient linearGradient = new LinearGradient(start.x, start.y, end.x, end.y, resolveColors(stops.colors), stops.positions, Shader.TileMode.CLAMP);
                    this.linearGradientCache.put((long) computeCacheKey, linearGradient);
                    shader = linearGradient;
                }
            } else {
                int computeCacheKey2 = computeCacheKey();
                LongKeyedArray<RadialGradient> cache2 = this.radialGradientCache;
                shader = cache2.get((long) computeCacheKey2, null);
                if (shader == null) {
                    PointF start = this.startPoint.getValue();
                    PointF end = this.endPoint.getValue();
                    GradientColorStops stops = this.colorStops.getValue();
                    int[] resolveColors = resolveColors(stops.colors);
                    float[] positions = stops.positions;
                    float centerX = start.x;
                    float centerY = start.y;
                    // The radial gradient is centered on the start point, and its radius is the
                    // distance to the end point; e.g. start (0,0) and end (3,4) give radius 5.
                    RadialGradient radialGradient = new RadialGradient(centerX, centerY, (float) Math.hypot((double) (end.x - centerX), (double) (end.y - centerY)), resolveColors, positions, Shader.TileMode.CLAMP);
                    this.radialGradientCache.put((long) computeCacheKey2, radialGradient);
                    shader = radialGradient;
                }
            }
            // The cached shader gets the current matrix on every draw, so one shader serves any
            // transform.
            shader.setLocalMatrix(matrix);
            this.paint.setShader(shader);
            super.draw(canvas, matrix, i);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Multiplies 17 by 31 times each rounded progress that is not 0; e.g. with cacheScale 64 and
     * progress 0.5, 0.25 and 0 the parts are 32, 16 and 0, so the key is 17*31*32*31*16 = 8364544.
     */
    public final int computeCacheKey() {
        int round = Math.round(this.startPoint.progress * ((float) this.cacheScale));
        int round2 = Math.round(this.endPoint.progress * ((float) this.cacheScale));
        int round3 = Math.round(this.colorStops.progress * ((float) this.cacheScale));
        int i = 17;
        if (round != 0) {
            i = 17 * 31 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    /**
     * Returns the input unchanged when no callback is set. A callback array of the same length
     * overwrites the stops' own array in place. A callback array of any other length produces a
     * new array of the callback's length.
     */
    public final int[] resolveColors(int[] iArr) {
        ValueCallbackAnimation animation = this.valueCallback;
        if (animation != null) {
            Integer[] numArr = (Integer[]) animation.getValue();
            int i = 0;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }
}
