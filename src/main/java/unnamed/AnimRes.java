/*
 * Holds the shake animation's resource id as a static constant.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class AnimRes {
    public static final int shake = R.anim.shake;
}
