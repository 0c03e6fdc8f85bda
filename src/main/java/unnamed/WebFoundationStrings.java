package unnamed;

import team.opay.pay.pakistan.R;

public final class WebFoundationStrings {
    public static final int web_foundation_clipboard_copy = R.string.web_foundation_clipboard_copy;
    public static final int web_foundation_copy = R.string.web_foundation_copy;
    public static final int web_foundation_whatsapp_not_installed = R.string.web_foundation_whatsapp_not_installed;
}
