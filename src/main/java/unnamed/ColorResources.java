/*
 * Re-exports two colour resource ids from R; resolve them with ColorCompat.getColor.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ColorResources {
    public static final int ocamera_half_transparent = R.color.ocamera_half_transparent;
    public static final int web_color_00B876 = R.color.web_color_00B876;
}
