/*
 * Exposes the tv_category view id as a Java constant.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class TransferViewIds {
    public static final int tv_category = R.id.tv_category;
}
