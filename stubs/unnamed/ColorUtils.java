// Stand-in for part of the biometrics SDK (its own code can't be had): its colour helper, handing on
// to androidx.core's ColorUtils.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
