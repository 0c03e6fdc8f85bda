/*
 * Re-exports the AppCompat light dialog theme id as a Java constant.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ThemeResources2 {
    public static final int Theme_AppCompat_Light_Dialog = R.style.Theme_AppCompat_Light_Dialog;
}
