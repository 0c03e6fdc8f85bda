/*
 * Holder pairing a color count with its color stops; the array reference is stored as passed.
 */
package unnamed;

public final class GradientConfig {
    public final int colorCount;
    public final ColorStop[] colorStops;

    @Deprecated
    public GradientConfig(int colorCount, ColorStop[] colorStops) {
        this.colorCount = colorCount;
        this.colorStops = colorStops;
    }
}
