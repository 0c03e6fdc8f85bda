/*
 * Re-exports two dimension resource ids; resolve them through Resources to get pixel sizes.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class DimenRes {
    public static final int pakistan_field_digit_spacing = R.dimen.pakistan_field_digit_spacing;
    public static final int pakistan_field_digit_spacing_little = R.dimen.pakistan_field_digit_spacing_little;
}
