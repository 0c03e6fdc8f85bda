/*
 * Mirrors the BaseTextInputLayout declare-styleable from R. The int[] holds the attribute ids that
 * a custom view passes to obtainStyledAttributes; each int is the position of one attribute in
 * that array, used to read its value from the returned TypedArray.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class Styleable {
    /**
     * Pass this array, not single attribute ids, to obtainStyledAttributes. The returned
     * TypedArray has one slot per entry, in this array's order, and must be recycled after
     * reading.
     */
    public static final int[] BaseTextInputLayout = R.styleable.BaseTextInputLayout;
    /**
     * An index, not an attribute id. For example,
     * ta.hasValue(BaseTextInputLayout_bit_et_text_bold) says whether the layout set that
     * attribute, and a getter given this index returns its default when the layout left it out.
     */
    public static final int BaseTextInputLayout_bit_et_text_bold = R.styleable.BaseTextInputLayout_bit_et_text_bold;
    public static final int BaseTextInputLayout_bti_close_icon_height = R.styleable.BaseTextInputLayout_bti_close_icon_height;
    public static final int BaseTextInputLayout_bti_close_icon_width = R.styleable.BaseTextInputLayout_bti_close_icon_width;
    public static final int BaseTextInputLayout_bti_close_right_icon = R.styleable.BaseTextInputLayout_bti_close_right_icon;
    public static final int BaseTextInputLayout_bti_close_right_icon_top = R.styleable.BaseTextInputLayout_bti_close_right_icon_top;
    public static final int BaseTextInputLayout_bti_description = R.styleable.BaseTextInputLayout_bti_description;
    public static final int BaseTextInputLayout_bti_digits = R.styleable.BaseTextInputLayout_bti_digits;
    public static final int BaseTextInputLayout_bti_edit_left_padding = R.styleable.BaseTextInputLayout_bti_edit_left_padding;
    public static final int BaseTextInputLayout_bti_edit_right_padding = R.styleable.BaseTextInputLayout_bti_edit_right_padding;
    public static final int BaseTextInputLayout_bti_et_bg = R.styleable.BaseTextInputLayout_bti_et_bg;
    public static final int BaseTextInputLayout_bti_et_cursor = R.styleable.BaseTextInputLayout_bti_et_cursor;
    public static final int BaseTextInputLayout_bti_et_font_family = R.styleable.BaseTextInputLayout_bti_et_font_family;
    public static final int BaseTextInputLayout_bti_format = R.styleable.BaseTextInputLayout_bti_format;
    /**
     * Every index here is valid only with the BaseTextInputLayout array; used with another
     * styleable's TypedArray, it reads an unrelated slot.
     */
    public static final int BaseTextInputLayout_bti_hint = R.styleable.BaseTextInputLayout_bti_hint;
    public static final int BaseTextInputLayout_bti_if_can_edit = R.styleable.BaseTextInputLayout_bti_if_can_edit;
    public static final int BaseTextInputLayout_bti_if_hint_enable = R.styleable.BaseTextInputLayout_bti_if_hint_enable;
    public static final int BaseTextInputLayout_bti_if_need_clear = R.styleable.BaseTextInputLayout_bti_if_need_clear;
    public static final int BaseTextInputLayout_bti_inputType = R.styleable.BaseTextInputLayout_bti_inputType;
    public static final int BaseTextInputLayout_bti_max_length = R.styleable.BaseTextInputLayout_bti_max_length;
    public static final int BaseTextInputLayout_bti_need_remove_error = R.styleable.BaseTextInputLayout_bti_need_remove_error;
    public static final int BaseTextInputLayout_bti_prefix = R.styleable.BaseTextInputLayout_bti_prefix;
    public static final int BaseTextInputLayout_bti_prefix_icon = R.styleable.BaseTextInputLayout_bti_prefix_icon;
    public static final int BaseTextInputLayout_bti_prefix_text_bold = R.styleable.BaseTextInputLayout_bti_prefix_text_bold;
    public static final int BaseTextInputLayout_bti_prefix_text_color = R.styleable.BaseTextInputLayout_bti_prefix_text_color;
    public static final int BaseTextInputLayout_bti_prefix_text_size = R.styleable.BaseTextInputLayout_bti_prefix_text_size;
    public static final int BaseTextInputLayout_bti_right_icon = R.styleable.BaseTextInputLayout_bti_right_icon;
    public static final int BaseTextInputLayout_bti_text_color = R.styleable.BaseTextInputLayout_bti_text_color;
    public static final int BaseTextInputLayout_bti_text_hint_color = R.styleable.BaseTextInputLayout_bti_text_hint_color;
    public static final int BaseTextInputLayout_bti_text_size = R.styleable.BaseTextInputLayout_bti_text_size;
    public static final int BaseTextInputLayout_bti_title = R.styleable.BaseTextInputLayout_bti_title;
    public static final int BaseTextInputLayout_bti_title_bold = R.styleable.BaseTextInputLayout_bti_title_bold;
    public static final int BaseTextInputLayout_bti_title_color = R.styleable.BaseTextInputLayout_bti_title_color;
    /**
     * A new attribute added to the declare-styleable needs a matching field added here, because R
     * is regenerated and this class is not.
     */
    public static final int BaseTextInputLayout_bti_title_size = R.styleable.BaseTextInputLayout_bti_title_size;
}
