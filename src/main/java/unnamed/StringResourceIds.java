/*
 * Lists Android string resource ids as int constants, grouped roughly by the library or feature
 * whose strings they name. Code looks up a string through these ids rather than through the text
 * itself.
 */
package unnamed;

public final class StringResourceIds {

    /**
     * In this block each value is one more than the line above, in the listed order, from
     * 2131951860 up to 2131951886.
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
    public static final int abc_toolbar_collapse_description = 2131951886;
    /**
     * These ids mostly rise by one, but there are gaps after 2131952114 and 2131952119.
     */
    public static final int common_google_play_services_enable_button = 2131952100;
    public static final int common_google_play_services_enable_text = 2131952101;
    public static final int common_google_play_services_enable_title = 2131952102;
    public static final int common_google_play_services_install_button = 2131952103;
    public static final int common_google_play_services_install_text = 2131952104;
    public static final int common_google_play_services_install_title = 2131952105;
    public static final int common_google_play_services_notification_channel_name = 2131952106;
    public static final int common_google_play_services_notification_ticker = 2131952107;
    public static final int common_google_play_services_unknown_issue = 2131952108;
    public static final int common_google_play_services_unsupported_text = 2131952109;
    public static final int common_google_play_services_update_button = 2131952110;
    public static final int common_google_play_services_update_text = 2131952111;
    public static final int common_google_play_services_update_title = 2131952112;
    public static final int common_google_play_services_updating_text = 2131952113;
    public static final int common_google_play_services_wear_update_text = 2131952114;
    public static final int common_open_on_phone = 2131952119;
    public static final int common_signin_button_text = 2131952125;
    public static final int common_signin_button_text_long = 2131952126;
    public static final int password_toggle_content_description = 2131952594;
    public static final int path_password_eye = 2131952595;
    public static final int path_password_eye_mask_strike_through = 2131952596;
    public static final int path_password_eye_mask_visible = 2131952597;
    public static final int path_password_strike_through = 2131952598;
    public static final int search_menu_title = 2131952714;
    public static final int status_bar_notification_info_overflow = 2131952734;

    /**
     * Unlike the blocks above, these ids are not listed in numeric order. Their order here has no
     * effect.
     */
    public static final int character_counter_content_description = 2131952036;
    public static final int character_counter_pattern = 2131952038;
    public static final int fab_transformation_scrim_behavior = 2131952227;
    public static final int fab_transformation_sheet_behavior = 2131952228;
    public static final int mtrl_chip_close_icon_content_description = 2131952478;
    public static final int bottom_sheet_behavior = 2131951969;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952304;
    public static final int appbar_scrolling_view_behavior = 2131951932;

    /**
     * Declared and initialised alone, this is a compile-time constant.
     */
    public static final int ok = 2131952565;

    /**
     * A blank final, assigned only in the static block below. It is therefore not a compile-time
     * constant, so other classes read it at run time instead of copying the value into their own
     * code.
     */
    public static final int app_name;
    /**
     * Also a blank final assigned in the static block, so it behaves the same way as app_name.
     */
    public static final int location_updates_label;

    /**
     * The fields with literal initialisers are compile-time constants, so code that uses them must
     * be recompiled if a value changes.
     */
    public static final int launch_activity = 2131952376;
    public static final int location_updated = 2131952386;
    /**
     * Its value is one below location_updated, even though it is declared after it.
     */
    public static final int location_unknown = 2131952385;
    public static final int settings = 2131952727;

    // Permissions
    public static final int permission_rationale = 2131952618;
    /**
     * Its value is lower than permission_rationale's, even though it is declared after it.
     */
    public static final int permission_denied_explanation = 2131952604;

    /**
     * The request and remove ids form a pair with adjacent values, remove being the lower.
     */
    public static final int request_location_updates = 2131952686;
    public static final int remove_location_updates = 2131952685;

    static {
        // Runs once when the class is initialised, and is the only place these two fields receive
        // their values.
        app_name = 2131951931;
        location_updates_label = 2131952387;
    }
}
