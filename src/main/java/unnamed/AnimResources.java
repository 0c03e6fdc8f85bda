/*
 * Gives the fragment fade-in and fade-out animation ids as static constants under one class.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class AnimResources {
    public static final int common_fragment_fade_in = R.anim.common_fragment_fade_in;
    public static final int common_fragment_fade_out = R.anim.common_fragment_fade_out;
}
