/*
 * Table of int constants for drawable resources that other code reads by field name. Most entries
 * hold fixed literal numbers; the rest alias the field of the same name in the imported R.drawable
 * and take whatever value that class defines. Among the literal entries, name order and numeric
 * order agree throughout. Aliases sit among the literals in name order in three places, and a
 * final block is appended after the last literal.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class DrawableIds {
    /**
     * A static final int with a literal initializer is a compile-time constant, so Java copies the
     * number into every class that reads it; a changed value reaches those callers only after they
     * are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230842;

    /**
     * From the first entry through abc_spinner_textfield_background_material the values rise by
     * exactly one each, 2131230842 up to 2131230904.
     */
    public static final int abc_action_bar_item_background_material = 2131230843;

    public static final int abc_btn_borderless_material = 2131230844;

    public static final int abc_btn_check_material = 2131230845;

    public static final int abc_btn_check_material_anim = 2131230846;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230847;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230848;

    public static final int abc_btn_colored_material = 2131230849;

    public static final int abc_btn_default_mtrl_shape = 2131230850;

    public static final int abc_btn_radio_material = 2131230851;

    public static final int abc_btn_radio_material_anim = 2131230852;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230853;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230854;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230855;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230856;

    public static final int abc_cab_background_internal_bg = 2131230857;

    public static final int abc_cab_background_top_material = 2131230858;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230859;

    public static final int abc_control_background_material = 2131230860;

    public static final int abc_dialog_material_background = 2131230861;

    public static final int abc_edit_text_material = 2131230862;

    public static final int abc_ic_ab_back_material = 2131230863;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230864;

    public static final int abc_ic_clear_material = 2131230865;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230866;

    public static final int abc_ic_go_search_api_material = 2131230867;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230868;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230869;

    public static final int abc_ic_menu_overflow_material = 2131230870;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230871;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230872;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230873;

    public static final int abc_ic_search_api_material = 2131230874;

    public static final int abc_ic_voice_search_api_material = 2131230875;

    public static final int abc_item_background_holo_dark = 2131230876;

    public static final int abc_item_background_holo_light = 2131230877;

    public static final int abc_list_divider_material = 2131230878;

    public static final int abc_list_divider_mtrl_alpha = 2131230879;

    public static final int abc_list_focused_holo = 2131230880;

    public static final int abc_list_longpressed_holo = 2131230881;

    public static final int abc_list_pressed_holo_dark = 2131230882;

    public static final int abc_list_pressed_holo_light = 2131230883;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230884;

    public static final int abc_list_selector_background_transition_holo_light = 2131230885;

    public static final int abc_list_selector_disabled_holo_dark = 2131230886;

    public static final int abc_list_selector_disabled_holo_light = 2131230887;

    public static final int abc_list_selector_holo_dark = 2131230888;

    public static final int abc_list_selector_holo_light = 2131230889;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230890;

    public static final int abc_popup_background_mtrl_mult = 2131230891;

    public static final int abc_ratingbar_indicator_material = 2131230892;

    public static final int abc_ratingbar_material = 2131230893;

    public static final int abc_ratingbar_small_material = 2131230894;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230895;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230896;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230897;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230898;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230899;

    public static final int abc_seekbar_thumb_material = 2131230900;

    public static final int abc_seekbar_tick_mark_material = 2131230901;

    public static final int abc_seekbar_track_material = 2131230902;

    public static final int abc_spinner_mtrl_am_alpha = 2131230903;

    public static final int abc_spinner_textfield_background_material = 2131230904;

    /**
     * The run breaks here: 2131230904 is followed by 2131230907, so a value cannot be worked out
     * by adding an offset to its neighbour.
     */
    public static final int abc_switch_thumb_material = 2131230907;

    public static final int abc_switch_track_mtrl_alpha = 2131230908;

    public static final int abc_tab_indicator_material = 2131230909;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230910;

    public static final int abc_text_cursor_material = 2131230911;

    /**
     * Another gap in the sequence: abc_text_cursor_material is 2131230911 and this entry is
     * 2131230915.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230915;

    public static final int abc_textfield_default_mtrl_alpha = 2131230916;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230917;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230918;

    public static final int abc_textfield_search_material = 2131230919;

    public static final int abc_vector_test = 2131230920;

    /**
     * The numbers skip from 2131230920 to 2131230922; a new literal entry keeps both orders only
     * if its number falls between those of its neighbours by name.
     */
    public static final int avd_hide_password = 2131230922;

    public static final int avd_show_password = 2131230923;

    /**
     * The sequence jumps from 2131230923 to 2131230928 and, after the next four entries, skips
     * 2131230933.
     */
    public static final int btn_bg_selector = 2131230928;

    public static final int btn_checkbox_checked_mtrl = 2131230929;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;

    public static final int btn_checkbox_unchecked_mtrl = 2131230931;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;

    public static final int btn_radio_off_mtrl = 2131230934;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230935;

    public static final int btn_radio_on_mtrl = 2131230936;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230937;

    public static final int btn_text_selector = 2131230938;

    /**
     * A larger jump, from 2131230938 to 2131230964, opens the next group, whose entries then run
     * consecutively up to 2131230982.
     */
    public static final int common_full_open_on_phone = 2131230964;

    public static final int common_google_signin_btn_icon_dark = 2131230965;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230966;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230967;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230968;

    public static final int common_google_signin_btn_icon_disabled = 2131230969;

    public static final int common_google_signin_btn_icon_light = 2131230970;

    public static final int common_google_signin_btn_icon_light_focused = 2131230971;

    public static final int common_google_signin_btn_icon_light_normal = 2131230972;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230973;

    public static final int common_google_signin_btn_text_dark = 2131230974;

    public static final int common_google_signin_btn_text_dark_focused = 2131230975;

    public static final int common_google_signin_btn_text_dark_normal = 2131230976;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230977;

    public static final int common_google_signin_btn_text_disabled = 2131230978;

    public static final int common_google_signin_btn_text_light = 2131230979;

    public static final int common_google_signin_btn_text_light_focused = 2131230980;

    public static final int common_google_signin_btn_text_light_normal = 2131230981;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230982;

    /**
     * These five entries run consecutively from 2131231013 to 2131231017.
     */
    public static final int design_fab_background = 2131231013;

    public static final int design_ic_visibility = 2131231014;

    public static final int design_ic_visibility_off = 2131231015;

    public static final int design_password_eye = 2131231016;

    public static final int design_snackbar_background = 2131231017;

    public static final int googleg_disabled_color_18 = 2131231031;

    public static final int googleg_standard_color_18 = 2131231032;

    public static final int ic_arrow_drop_down_white_24dp = 2131231039;

    public static final int ic_check_white_18dp = 2131231044;

    public static final int ic_empty_dracula = 2131231054;

    public static final int ic_empty_zhihu = 2131231055;

    /**
     * This entry reads R.drawable.ic_error, so it has no literal of its own and its number is not
     * tied to the ascending sequence around it.
     */
    public static final int ic_error = team.opay.pay.pakistan.R.drawable.ic_error;

    public static final int ic_gif = 2131231058;

    public static final int ic_launcher = 2131231063;

    public static final int ic_launcher_background = 2131231064;

    public static final int ic_mtrl_chip_checked_black = 2131231072;

    public static final int ic_mtrl_chip_checked_circle = 2131231073;

    public static final int ic_mtrl_chip_close_circle = 2131231074;

    public static final int ic_photo_camera_white_24dp = 2131231079;

    public static final int ic_play_circle_outline_white_48dp = 2131231080;

    public static final int ic_preview_radio_off = 2131231081;

    public static final int ic_preview_radio_on = 2131231082;
    /**
     * Each alias names its R.drawable field exactly as it stands, including the spelling of
     * ic_result_sucess; if the R field changes name, this class no longer compiles.
     */
    public static final int ic_result_fail = team.opay.pay.pakistan.R.drawable.ic_result_fail;
    public static final int ic_result_pending = team.opay.pay.pakistan.R.drawable.ic_result_pending;
    public static final int ic_result_sucess = team.opay.pay.pakistan.R.drawable.ic_result_sucess;
    public static final int ic_rewards_1 = team.opay.pay.pakistan.R.drawable.ic_rewards_1;
    public static final int ic_rewards_2 = team.opay.pay.pakistan.R.drawable.ic_rewards_2;
    public static final int ic_rewards_3 = team.opay.pay.pakistan.R.drawable.ic_rewards_3;

    /**
     * Literals resume above the last one before the aliases, 2131231082, and run from 2131231128
     * to 2131231133.
     */
    public static final int matisse_bg_translate_stroke_radius_12 = 2131231128;

    public static final int matisse_ic_photo = 2131231129;

    public static final int matisse_ic_shutter = 2131231130;

    public static final int matisse_ic_shutter_focused = 2131231131;

    public static final int matisse_ic_shutter_normal = 2131231132;

    public static final int matisse_ic_shutter_pressed = 2131231133;

    /**
     * From mtrl_tabs_default_indicator through notify_panel_notification_icon_bg the values are
     * consecutive, 2131231205 up to 2131231218.
     */
    public static final int mtrl_tabs_default_indicator = 2131231205;

    public static final int navigation_empty_icon = 2131231206;

    public static final int notification_action_background = 2131231207;

    public static final int notification_bg = 2131231208;

    public static final int notification_bg_low = 2131231209;

    public static final int notification_bg_low_normal = 2131231210;

    public static final int notification_bg_low_pressed = 2131231211;

    public static final int notification_bg_normal = 2131231212;

    public static final int notification_bg_normal_pressed = 2131231213;

    public static final int notification_icon_background = 2131231214;

    public static final int notification_template_icon_bg = 2131231215;

    public static final int notification_template_icon_low_bg = 2131231216;

    public static final int notification_tile_bg = 2131231217;

    public static final int notify_panel_notification_icon_bg = 2131231218;

    public static final int olocation_icon_notication_logo = 2131231221;
    /**
     * This alias block sits between olocation_icon_notication_logo and
     * permission_shape_wait_background by name, but its values come only from R and are not bound
     * to the range between 2131231221 and 2131231663.
     */
    public static final int pakistan_default_logo = team.opay.pay.pakistan.R.drawable.pakistan_default_logo;
    public static final int pakistan_ic_home_balance_hide = team.opay.pay.pakistan.R.drawable.pakistan_ic_home_balance_hide;
    public static final int pakistan_ic_home_balance_show = team.opay.pay.pakistan.R.drawable.pakistan_ic_home_balance_show;
    public static final int pakistan_ic_view_all = team.opay.pay.pakistan.R.drawable.pakistan_ic_view_all;
    public static final int pakistan_shape_corner8_efefff = team.opay.pay.pakistan.R.drawable.pakistan_shape_corner8_efefff;
    public static final int pakistan_stroke_grey_corner8_black9 = team.opay.pay.pakistan.R.drawable.pakistan_stroke_grey_corner8_black9;

    /**
     * The literal sequence jumps from 2131231221 to 2131231663 here.
     */
    public static final int permission_shape_wait_background = 2131231663;

    public static final int shape_dotted_line_black_9 = 2131231675;

    public static final int tooltip_frame_dark = 2131231682;

    public static final int tooltip_frame_light = 2131231683;

    /**
     * From web_auth_transfer through webview_user_icon_default the sixteen literals have no gaps,
     * 2131231747 up to 2131231762.
     */
    public static final int web_auth_transfer = 2131231747;

    public static final int web_foundation_ic_back = 2131231748;

    public static final int web_foundation_network_error = 2131231749;

    public static final int web_ic_auth_tip = 2131231750;

    public static final int web_ic_net_error = 2131231751;

    public static final int web_progressbar = 2131231752;

    public static final int web_progressbar_status = 2131231753;

    public static final int web_shape_12_f8f8fb = 2131231754;

    public static final int web_shape_12_white = 2131231755;

    public static final int web_shape_24_gray = 2131231756;

    public static final int webview_auth_default_ic = 2131231757;

    public static final int webview_close = 2131231758;

    public static final int webview_default_bg = 2131231759;

    public static final int webview_dot_mint = 2131231760;

    public static final int webview_select_ic = 2131231761;

    public static final int webview_user_icon_default = 2131231762;
    /**
     * The trailing aliases break name order and mix the short R spelling with the fully qualified
     * one; both reach the same class, so the spelling has no effect on the value.
     */
    public static final int pakistan_ic_network_error = R.drawable.pakistan_ic_network_error;
    public static final int pakistan_ic_no_data = R.drawable.pakistan_ic_no_data;
    public static final int pakistan_ic_rewawrd_cashback = R.drawable.pakistan_ic_rewawrd_cashback;
    public static final int pakistan_ic_cancel_favourite = team.opay.pay.pakistan.R.drawable.pakistan_ic_cancel_favourite;
    public static final int pakistan_ic_favourite = team.opay.pay.pakistan.R.drawable.pakistan_ic_favourite;
    public static final int pakistan_ic_no_data_star = team.opay.pay.pakistan.R.drawable.pakistan_ic_no_data_star;
    public static final int pakistan_ic_plan_fail = team.opay.pay.pakistan.R.drawable.pakistan_ic_plan_fail;
    public static final int pakistan_ic_plan_success = team.opay.pay.pakistan.R.drawable.pakistan_ic_plan_success;
    public static final int ic_local_service = R.drawable.ic_local_service;
    public static final int pakistan_ic_phone_arrow_down = R.drawable.pakistan_ic_phone_arrow_down;
    public static final int pakistan_ic_phone_arrow_up = R.drawable.pakistan_ic_phone_arrow_up;
    /**
     * As with every alias here, the field name on the left equals the R.drawable field it reads,
     * so lookups by that name reach the same resource either way.
     */
    public static final int ic_add = team.opay.pay.pakistan.R.drawable.ic_add;
    public static final int pakistan_home_fix_activity_default = team.opay.pay.pakistan.R.drawable.pakistan_home_fix_activity_default;
    public static final int pakistan_ic_grey_logo = team.opay.pay.pakistan.R.drawable.pakistan_ic_grey_logo;
}
