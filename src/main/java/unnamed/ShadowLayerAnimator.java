/*
 * Drives a drop shadow from five keyframe animations: color, opacity, angle, distance and blur
 * radius. Each animation is handed to the layer and reports updates back here. onUpdate marks the
 * shadow dirty and passes the update on to the listener. applyShadow recomputes the paint's shadow
 * layer only while the shadow is dirty. It turns angle and distance into an x/y offset and uses
 * opacity as the color's alpha. setValueCallback overrides only the opacity.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class ShadowLayerAnimator implements BaseKeyframeAnimation.AnimationListener {

    public final BaseKeyframeAnimation.AnimationListener listener;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final FloatAnimation opacityAnimation;
    public final FloatAnimation angleAnimation;
    public final FloatAnimation distanceAnimation;
    public final FloatAnimation blurAnimation;
    /**
     * Starts true, so the first applyShadow always sets the shadow.
     */
    public boolean dirty = true;

    public ShadowLayerAnimator(BaseKeyframeAnimation.AnimationListener listener, com.airbnb.lottie.model.layer.a layer,
                        ShadowAnimations shadowAnimations) {
        this.listener = listener;

        colorAnimation = shadowAnimations.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.g(colorAnimation);

        opacityAnimation = (FloatAnimation) shadowAnimations.opacity.createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.g(opacityAnimation);

        angleAnimation = (FloatAnimation) shadowAnimations.angle.createAnimation();
        angleAnimation.addUpdateListener(this);
        layer.g(angleAnimation);

        distanceAnimation = (FloatAnimation) shadowAnimations.distance.createAnimation();
        distanceAnimation.addUpdateListener(this);
        layer.g(distanceAnimation);

        blurAnimation = (FloatAnimation) shadowAnimations.radius.createAnimation();
        blurAnimation.addUpdateListener(this);
        layer.g(blurAnimation);
    }

    @Override
    public final void onUpdate() {
        dirty = true;
        listener.onUpdate();
    }

    public final void applyShadow(ShadowPaint shadowFillPaint) {
        // When nothing has changed, the paint keeps the shadow it was last given, so callers
        // should reuse the same paint object.
        if (!dirty) {
            return;
        }
        dirty = false;

        float angle = (Float) angleAnimation.getValue();
        // degrees to radians
        double angleRadians = angle * 0.017453292519943295;
        float dx = (float) Math.sin(angleRadians);
        // Angle 0 gives (0, -1), an offset straight up; angle 90 gives (1, about 0), an offset to
        // the right.
        float dy = (float) Math.cos(angleRadians + Math.PI);

        float radius = (Float) distanceAnimation.getValue();
        float dxScaled = dx * radius;
        // For example, angle 90 and distance 10 give an offset of (10, 0).
        float dyScaled = dy * radius;

        @ColorInt int color = colorAnimation.getValue();
        // The opacity value becomes the alpha directly after rounding, so it is expected in the
        // 0–255 range that Color.argb takes.
        int alpha = Math.round((Float) opacityAnimation.getValue());
        int colorWithAlpha = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        shadowFillPaint.setShadowLayer((Float) blurAnimation.getValue(), dxScaled, dyScaled, colorWithAlpha);
    }

    public final void setValueCallback(ValueCallback cb) {
        // Null removes the override; any other callback is wrapped so that its values are scaled
        // to the alpha range.
        if (cb == null) {
            opacityAnimation.setValueCallback(null);
        } else {
            opacityAnimation.setValueCallback(new OpacityCallback(cb));
        }
    }

}
