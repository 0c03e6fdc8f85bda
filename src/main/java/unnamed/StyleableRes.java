/*
 * Mirrors the declare-styleables AccountItemLayout, BaseInfoView, CodeInputField, DashLineView and
 * p_ochat_InitialsLetterBar from R. As in the other mirrors, each int[] goes to
 * obtainStyledAttributes and the ints that follow it index the resulting TypedArray. Each field
 * name is the styleable name, an underscore, then the attribute name.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class StyleableRes {
    /**
     * AccountItemLayout_ indexes fit only this array. For example,
     * ta.getString(AccountItemLayout_acl_text) reads the acl_text attribute set on that view in
     * XML, coerced to text, or null when it is absent.
     */
    public static final int[] AccountItemLayout = R.styleable.AccountItemLayout;
    public static final int AccountItemLayout_acl_leftColor = R.styleable.AccountItemLayout_acl_leftColor;
    public static final int AccountItemLayout_acl_leftIcon = R.styleable.AccountItemLayout_acl_leftIcon;
    public static final int AccountItemLayout_acl_leftSize = R.styleable.AccountItemLayout_acl_leftSize;
    public static final int AccountItemLayout_acl_rightColor = R.styleable.AccountItemLayout_acl_rightColor;
    public static final int AccountItemLayout_acl_rightIcon = R.styleable.AccountItemLayout_acl_rightIcon;
    public static final int AccountItemLayout_acl_rightSize = R.styleable.AccountItemLayout_acl_rightSize;
    public static final int AccountItemLayout_acl_rightText = R.styleable.AccountItemLayout_acl_rightText;
    public static final int AccountItemLayout_acl_text = R.styleable.AccountItemLayout_acl_text;
    /**
     * BaseInfoView shares attribute names such as hint and title with BaseTextInputLayout in
     * Styleable, but its indexes are separate; read this array only with the BaseInfoView_ fields.
     */
    public static final int[] BaseInfoView = R.styleable.BaseInfoView;
    public static final int BaseInfoView_description = R.styleable.BaseInfoView_description;
    public static final int BaseInfoView_et_text_size = R.styleable.BaseInfoView_et_text_size;
    public static final int BaseInfoView_hint = R.styleable.BaseInfoView_hint;
    public static final int BaseInfoView_if_can_edit = R.styleable.BaseInfoView_if_can_edit;
    public static final int BaseInfoView_inputType = R.styleable.BaseInfoView_inputType;
    public static final int BaseInfoView_max_length = R.styleable.BaseInfoView_max_length;
    public static final int BaseInfoView_max_lines = R.styleable.BaseInfoView_max_lines;
    public static final int BaseInfoView_padding_start = R.styleable.BaseInfoView_padding_start;
    public static final int BaseInfoView_rightIcon_visiblity = R.styleable.BaseInfoView_rightIcon_visiblity;
    /**
     * Field names follow the XML attribute names one to one, so right_icon in a layout is read
     * through BaseInfoView_right_icon.
     */
    public static final int BaseInfoView_right_icon = R.styleable.BaseInfoView_right_icon;
    public static final int BaseInfoView_title = R.styleable.BaseInfoView_title;
    public static final int BaseInfoView_waring_color = R.styleable.BaseInfoView_waring_color;
    public static final int BaseInfoView_waring_has_icon = R.styleable.BaseInfoView_waring_has_icon;
    public static final int BaseInfoView_waring_text = R.styleable.BaseInfoView_waring_text;
    /**
     * The CodeInputField_ indexes below are valid only for the TypedArray obtained with this
     * array.
     */
    public static final int[] CodeInputField = R.styleable.CodeInputField;
    public static final int CodeInputField_input_count = R.styleable.CodeInputField_input_count;
    public static final int CodeInputField_input_digits = R.styleable.CodeInputField_input_digits;
    public static final int CodeInputField_input_hidden = R.styleable.CodeInputField_input_hidden;
    public static final int CodeInputField_input_item_height = R.styleable.CodeInputField_input_item_height;
    public static final int CodeInputField_input_item_margin = R.styleable.CodeInputField_input_item_margin;
    public static final int CodeInputField_input_item_two_input = R.styleable.CodeInputField_input_item_two_input;
    public static final int CodeInputField_input_item_width = R.styleable.CodeInputField_input_item_width;
    public static final int CodeInputField_input_type_account = R.styleable.CodeInputField_input_type_account;
    /**
     * DashLineView has four attributes, so its indexes run over the four slots of this array.
     */
    public static final int[] DashLineView = R.styleable.DashLineView;
    public static final int DashLineView_dash_color = R.styleable.DashLineView_dash_color;
    public static final int DashLineView_dash_gap = R.styleable.DashLineView_dash_gap;
    public static final int DashLineView_dash_orientation = R.styleable.DashLineView_dash_orientation;
    public static final int DashLineView_dash_width = R.styleable.DashLineView_dash_width;
    /**
     * The p_ochat_ prefix belongs to both the styleable and its attributes, which is why it
     * appears twice in each field name; in XML the attribute is written as
     * p_ochat_letter_textSize.
     */
    public static final int[] p_ochat_InitialsLetterBar = R.styleable.p_ochat_InitialsLetterBar;
    public static final int p_ochat_InitialsLetterBar_p_ochat_choose_letter_textColor = R.styleable.p_ochat_InitialsLetterBar_p_ochat_choose_letter_textColor;
    public static final int p_ochat_InitialsLetterBar_p_ochat_letter_textColor = R.styleable.p_ochat_InitialsLetterBar_p_ochat_letter_textColor;
    public static final int p_ochat_InitialsLetterBar_p_ochat_letter_textSize = R.styleable.p_ochat_InitialsLetterBar_p_ochat_letter_textSize;
}
