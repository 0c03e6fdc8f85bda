/*
 * Gives the web container's string resource ids plain constant names, so code outside the R
 * package can reach the auth tips, copy labels and the message shown when the app is missing.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class WebFoundationStrings {
    public static final int web_auth_protocol_tip = R.string.web_auth_protocol_tip;
    public static final int web_auth_tip_desc = R.string.web_auth_tip_desc;
    public static final int web_login_tip_tile = R.string.web_login_tip_tile;
    public static final int web_foundation_clipboard_copy = R.string.web_foundation_clipboard_copy;
    public static final int web_foundation_copy = R.string.web_foundation_copy;
    public static final int web_foundation_whatsapp_not_installed = R.string.web_foundation_whatsapp_not_installed;
}
