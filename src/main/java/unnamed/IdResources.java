/*
 * Exposes the app's fragment_container id as a static Java field.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class IdResources {
    public static final int fragment_container = R.id.fragment_container;
}
