/*
 * Exposes two string resource ids from the app's R class as plain constants.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class OShareStrings {
    public static final int oshare_app_not_installed = R.string.oshare_app_not_installed;
    public static final int oshare_clipboard_copy = R.string.oshare_clipboard_copy;
}
