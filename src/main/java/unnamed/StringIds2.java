/*
 * Holds named int identifiers as static constants for other code to read; it has no methods and no
 * instance state. Most fields are compile-time constants set where they are declared. Four are
 * blank finals that get their values in the static initializer, which runs once when the class is
 * first initialized. Values rise with the alphabetical order of the names, with gaps between
 * groups.
 */
package unnamed;

/**
 * Final, with only static fields, so an instance would carry nothing; the implicit public
 * constructor still allows creating one.
 */
public final class StringIds2 {
    /**
     * A constant expression, so the compiler copies 2131951860 into every class that reads this
     * field; changing the value here means those classes must be rebuilt as well.
     */
    public static final int abc_action_bar_home_description = 2131951860;
    public static final int abc_action_bar_up_description = 2131951861;
    public static final int abc_action_menu_overflow_description = 2131951862;
    public static final int abc_action_mode_done = 2131951863;
    public static final int abc_activity_chooser_view_see_all = 2131951864;
    public static final int abc_activitychooserview_choose_application = 2131951865;
    public static final int abc_capital_off = 2131951866;
    public static final int abc_capital_on = 2131951867;
    public static final int abc_menu_alt_shortcut_label = 2131951868;
    public static final int abc_menu_ctrl_shortcut_label = 2131951869;
    public static final int abc_menu_delete_shortcut_label = 2131951870;
    public static final int abc_menu_enter_shortcut_label = 2131951871;
    public static final int abc_menu_function_shortcut_label = 2131951872;
    public static final int abc_menu_meta_shortcut_label = 2131951873;
    public static final int abc_menu_shift_shortcut_label = 2131951874;
    public static final int abc_menu_space_shortcut_label = 2131951875;
    public static final int abc_menu_sym_shortcut_label = 2131951876;
    public static final int abc_prepend_shortcut_label = 2131951877;
    public static final int abc_search_hint = 2131951878;
    public static final int abc_searchview_description_clear = 2131951879;
    public static final int abc_searchview_description_query = 2131951880;
    public static final int abc_searchview_description_search = 2131951881;
    public static final int abc_searchview_description_submit = 2131951882;
    public static final int abc_searchview_description_voice = 2131951883;
    public static final int abc_shareactionprovider_share_with = 2131951884;
    public static final int abc_shareactionprovider_share_with_application = 2131951885;
    /**
     * Ends a run of 27 consecutive values starting at 2131951860. After it the numbers jump, for
     * example from 2131951886 to 2131951931, so no id may be worked out from another by adding an
     * offset.
     */
    public static final int abc_toolbar_collapse_description = 2131951886;
    public static final int app_name = 2131951931;
    public static final int appbar_scrolling_view_behavior = 2131951932;
    public static final int bottom_sheet_behavior = 2131951969;
    public static final int bottomsheet_action_expand_halfway = 2131951972;
    public static final int character_counter_content_description = 2131952036;
    public static final int character_counter_overflowed_content_description = 2131952037;
    public static final int character_counter_pattern = 2131952038;
    public static final int clear_text_end_icon_content_description = 2131952044;
    public static final int error_icon_content_description = 2131952202;
    public static final int exposed_dropdown_menu_content_description = 2131952220;
    public static final int fab_transformation_scrim_behavior = 2131952227;
    public static final int fab_transformation_sheet_behavior = 2131952228;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952304;
    public static final int icon_content_description = 2131952319;
    public static final int item_view_role_description = 2131952327;
    /**
     * The material_ group is mostly consecutive but skips 2131952423 between the clock and hour
     * entries and 2131952435 just before material_timepicker_am.
     */
    public static final int material_clock_display_divider = 2131952421;
    public static final int material_clock_toggle_content_description = 2131952422;
    public static final int material_hour_selection = 2131952424;
    public static final int material_hour_suffix = 2131952425;
    public static final int material_minute_selection = 2131952426;
    public static final int material_minute_suffix = 2131952427;
    public static final int material_motion_easing_accelerated = 2131952428;
    public static final int material_motion_easing_decelerated = 2131952429;
    public static final int material_motion_easing_emphasized = 2131952430;
    public static final int material_motion_easing_linear = 2131952431;
    public static final int material_motion_easing_standard = 2131952432;
    public static final int material_slider_range_end = 2131952433;
    public static final int material_slider_range_start = 2131952434;
    public static final int material_timepicker_am = 2131952436;
    public static final int material_timepicker_clock_mode_description = 2131952437;
    public static final int material_timepicker_hour = 2131952438;
    public static final int material_timepicker_minute = 2131952439;
    public static final int material_timepicker_pm = 2131952440;
    public static final int material_timepicker_select_time = 2131952441;
    public static final int material_timepicker_text_input_mode_description = 2131952442;
    public static final int mtrl_badge_numberless_content_description = 2131952466;
    public static final int mtrl_chip_close_icon_content_description = 2131952478;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952479;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952480;
    public static final int mtrl_picker_a11y_next_month = 2131952481;
    public static final int mtrl_picker_a11y_prev_month = 2131952482;
    /**
     * The mtrl_picker_ run has gaps at 2131952483, 2131952485, 2131952492, 2131952497, 2131952506
     * and 2131952513, so neighbouring names do not always differ by one.
     */
    public static final int mtrl_picker_announce_current_selection = 2131952484;
    public static final int mtrl_picker_cancel = 2131952486;
    public static final int mtrl_picker_confirm = 2131952487;
    public static final int mtrl_picker_date_header_selected = 2131952488;
    public static final int mtrl_picker_date_header_title = 2131952489;
    public static final int mtrl_picker_date_header_unselected = 2131952490;
    public static final int mtrl_picker_day_of_week_column_header = 2131952491;
    public static final int mtrl_picker_invalid_format = 2131952493;
    public static final int mtrl_picker_invalid_format_example = 2131952494;
    public static final int mtrl_picker_invalid_format_use = 2131952495;
    public static final int mtrl_picker_invalid_range = 2131952496;
    public static final int mtrl_picker_navigate_to_year_description = 2131952498;
    public static final int mtrl_picker_out_of_range = 2131952499;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952500;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952501;
    public static final int mtrl_picker_range_header_selected = 2131952502;
    public static final int mtrl_picker_range_header_title = 2131952503;
    public static final int mtrl_picker_range_header_unselected = 2131952504;
    public static final int mtrl_picker_save = 2131952505;
    public static final int mtrl_picker_text_input_date_hint = 2131952507;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952508;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952509;
    public static final int mtrl_picker_text_input_day_abbr = 2131952510;
    public static final int mtrl_picker_text_input_month_abbr = 2131952511;
    public static final int mtrl_picker_text_input_year_abbr = 2131952512;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952514;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952515;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952516;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952517;
    public static final int ocamera_app_name = 2131952556;
    public static final int ocamera_need_the_following_permissions = 2131952557;
    public static final int ocamera_the_following_permissions_are_deny = 2131952558;
    public static final int ocamera_tips = 2131952559;
    public static final int ocamera_to_setting = 2131952560;
    /**
     * A blank final with no initializer is not a constant expression. It cannot be a switch case
     * label, and callers read it at run time, which initializes this class, instead of having the
     * value inlined. Its value is set in the static block.
     */
    public static final int ocamera_to_setting_tips;
    public static final int ocamera_try_again;
    public static final int password_toggle_content_description = 2131952594;
    public static final int path_password_eye = 2131952595;
    public static final int path_password_eye_mask_strike_through = 2131952596;
    public static final int path_password_eye_mask_visible = 2131952597;
    public static final int path_password_strike_through = 2131952598;
    /**
     * Also assigned in the static block. Its value there, 2131952602, lies just below
     * permission_continue's 2131952603, so the ascending order still holds.
     */
    public static final int permission_cancel;
    public static final int permission_continue = 2131952603;
    public static final int permission_name_activity_recognition = 2131952605;
    public static final int permission_name_calendar = 2131952606;
    public static final int permission_name_call_log = 2131952607;
    public static final int permission_name_camera = 2131952608;
    public static final int permission_name_contacts = 2131952609;
    public static final int permission_name_location = 2131952610;
    public static final int permission_name_microphone = 2131952611;
    public static final int permission_name_phone = 2131952612;
    public static final int permission_name_sensors = 2131952614;
    public static final int permission_name_sms = 2131952615;
    public static final int permission_name_storage = 2131952616;
    public static final int permission_requesting = 2131952619;
    public static final int permission_setting = 2131952620;
    public static final int permission_the_following_permissions_are_deny = 2131952621;
    /**
     * The last of the four blank finals. It receives 2131952622, directly after
     * permission_the_following_permissions_are_deny's 2131952621.
     */
    public static final int permission_tips;
    public static final int search_menu_title = 2131952714;
    /**
     * The highest value in the class, 2131952734; the static block assigns nothing above it.
     */
    public static final int status_bar_notification_info_overflow = 2131952734;

    static {
        // 2131952561 and the 2131952562 below continue directly after ocamera_to_setting's
        // 2131952560.
        ocamera_to_setting_tips = 2131952561;
        ocamera_try_again = 2131952562;
        // Fills the 2131952602 slot between path_password_strike_through's 2131952598 and
        // permission_continue.
        permission_cancel = 2131952602;
        permission_tips = 2131952622;
    }
}
