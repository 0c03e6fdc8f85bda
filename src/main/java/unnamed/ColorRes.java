/*
 * Re-exports colour resource ids from the app's R class as static fields. Each value is a resource
 * id, not an ARGB colour, so pass it through ColorCompat.getColor before handing it to a view.
 * Fields with the same name as in ColorIds hold the same id.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ColorRes {
    public static final int black = R.color.black;
    public static final int black_25 = R.color.black_25;
    public static final int black_45 = R.color.black_45;
    public static final int black_65 = R.color.black_65;
    public static final int black_85 = R.color.black_85;
    public static final int black_9 = R.color.black_9;
    public static final int cancel_button_text = R.color.cancel_button_text;
    public static final int mint = R.color.mint;
    public static final int pakistan_1DCE9F = R.color.pakistan_1DCE9F;
    public static final int pakistan_EFFBF7 = R.color.pakistan_EFFBF7;
    /**
     * This field and pakistan_color_00b876 point at two distinct resources, because resource names
     * are case-sensitive, so changing one colour leaves the other as it was.
     */
    public static final int pakistan_color_00B876 = R.color.pakistan_color_00B876;
    public static final int pakistan_color_00b876 = R.color.pakistan_color_00b876;
    public static final int pakistan_color_1dcf9f = R.color.pakistan_color_1dcf9f;
    public static final int pakistan_color_210F60 = R.color.pakistan_color_210F60;
    public static final int pakistan_color_515f68 = R.color.pakistan_color_515f68;
    public static final int pakistan_color_777777 = R.color.pakistan_color_777777;
    /**
     * The same applies here: pakistan_color_D72539, pakistan_color_DC0C48 and
     * pakistan_color_dc0c48 are separate resources.
     */
    public static final int pakistan_color_D72539 = R.color.pakistan_color_D72539;
    public static final int pakistan_color_DC0C48 = R.color.pakistan_color_DC0C48;
    public static final int pakistan_color_F8F8FB = R.color.pakistan_color_F8F8FB;
    public static final int pakistan_color_FEF3E5 = R.color.pakistan_color_FEF3E5;
    public static final int pakistan_color_FF2E62 = R.color.pakistan_color_FF2E62;
    public static final int pakistan_color_dc0c48 = R.color.pakistan_color_dc0c48;
    public static final int pakistan_color_f8f8f8 = R.color.pakistan_color_f8f8f8;
    public static final int pakistan_color_ff6371 = R.color.pakistan_color_ff6371;
    public static final int pakistan_color_ff9100 = R.color.pakistan_color_ff9100;
    public static final int primary = R.color.primary;
    public static final int red_pink = R.color.red_pink;
    /**
     * An id like the others, so resolve it before use; the raw int is not a transparent colour
     * value.
     */
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
