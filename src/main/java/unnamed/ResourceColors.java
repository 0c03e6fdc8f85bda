/*
 * Re-exposes one app colour resource id as a constant in this package.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ResourceColors {
    public static final int preview_bottom_toolbar_bg = R.color.preview_bottom_toolbar_bg;
}
