/*
 * Re-exposes two colour resource ids as static constants.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class AppColors {
    public static final int black_85 = R.color.black_85;
    public static final int pakistan_color_1dcf9f = R.color.pakistan_color_1dcf9f;
}
