/*
 * The web auth layouts' ids, equal to their R.layout fields.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class LayoutResources {
    public static final int web_auth_confirm = R.layout.web_auth_confirm;
    public static final int web_auth_layout = R.layout.web_auth_layout;
}
