/*
 * Re-exports colour resource ids from the app's R class as static fields, so callers here can name
 * them without importing R.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ColorIds {
    public static final int black = R.color.black;
    public static final int common_search_hint_color = R.color.common_search_hint_color;
    public static final int common_search_text_color = R.color.common_search_text_color;
    public static final int common_title_color = R.color.common_title_color;
    /**
     * This id and pakistan_color_1dcf9f are two separate resources with their own ids.
     */
    public static final int pakistan_1DCE9F = R.color.pakistan_1DCE9F;
    public static final int pakistan_color_1dcf9f = R.color.pakistan_color_1dcf9f;
    public static final int white = R.color.white;
}
