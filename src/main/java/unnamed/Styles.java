/*
 * Re-exports two style resource ids from R under their R names, the plain one and the _select one.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class Styles {
    public static final int pakistan_home_tab_text = R.style.pakistan_home_tab_text;
    public static final int pakistan_home_tab_text_select = R.style.pakistan_home_tab_text_select;
}
