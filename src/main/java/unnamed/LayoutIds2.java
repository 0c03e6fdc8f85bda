/*
 * Constants mirroring the shared common layouts' resource ids, so code can reference them through
 * one class instead of R.layout.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class LayoutIds2 {
    /**
     * Each field holds the same int as its R.layout namesake, so either can be passed to inflate
     * or setContentView interchangeably.
     */
    public static final int common_action_bar = R.layout.common_action_bar;
    public static final int common_fragment_dialog = R.layout.common_fragment_dialog;
    public static final int common_layout_drop_box_view = R.layout.common_layout_drop_box_view;
    public static final int common_layout_keyboard_view = R.layout.common_layout_keyboard_view;
    public static final int common_layout_pos_keyboard_view = R.layout.common_layout_pos_keyboard_view;
    public static final int common_layout_text_input_view = R.layout.common_layout_text_input_view;
    public static final int common_otp_cursor = R.layout.common_otp_cursor;
    public static final int common_otp_input = R.layout.common_otp_input;
    public static final int common_view_fix_code_input_item = R.layout.common_view_fix_code_input_item;
}
