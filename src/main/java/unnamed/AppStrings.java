/*
 * Re-exposes the in and out direction string ids as static constants.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class AppStrings {
    public static final int direction_in = R.string.direction_in;
    public static final int direction_out = R.string.direction_out;
}
