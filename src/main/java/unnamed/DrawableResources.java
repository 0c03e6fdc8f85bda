/*
 * Re-exports one drawable resource id; load it with ColorCompat.getDrawable.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class DrawableResources {
    public static final int pakistan_default_logo = R.drawable.pakistan_default_logo;
}
