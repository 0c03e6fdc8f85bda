/*
 * Table of int constants for string resources that other code reads by field name. Most entries
 * are fixed literal numbers, which rise in the same order as the names; the rest alias the field
 * of identical name in the imported R.string and carry whatever value that class defines. Aliases
 * appear once among the literals in name order, as a block before search_menu_title, and as a
 * final block appended after the last literal.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class StringIds {
    /**
     * Literal initializers make these compile-time constants that Java copies into each class
     * reading them, so callers see a changed number only after recompiling.
     */
    public static final int abc_action_bar_home_description = 2131951860;

    /**
     * The first run, through abc_toolbar_collapse_description, is consecutive from 2131951860 to
     * 2131951886, one value per entry.
     */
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
     * The sequence jumps here from 2131951886 to 2131951931, so neighbouring entries cannot be
     * assumed to differ by one.
     */
    public static final int app_name = 2131951931;

    public static final int appbar_scrolling_view_behavior = 2131951932;

    /**
     * More gaps follow: 2131951932, then 2131951969, then a consecutive run of four from
     * 2131951975 to 2131951978.
     */
    public static final int bottom_sheet_behavior = 2131951969;

    public static final int brvah_app_name = 2131951975;

    public static final int brvah_load_end = 2131951976;

    public static final int brvah_load_failed = 2131951977;

    public static final int brvah_loading = 2131951978;

    public static final int character_counter_content_description = 2131952036;

    /**
     * This value, 2131952038, follows 2131952036 directly in the table; the value between them has
     * no entry here.
     */
    public static final int character_counter_pattern = 2131952038;

    /**
     * The fifteen entries from here through common_google_play_services_wear_update_text run
     * without gaps, 2131952100 up to 2131952114.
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

    /**
     * After that run the values are spaced out: 2131952119, then 2131952125 and 2131952126.
     */
    public static final int common_open_on_phone = 2131952119;

    public static final int common_signin_button_text = 2131952125;

    public static final int common_signin_button_text_long = 2131952126;

    public static final int fab_transformation_scrim_behavior = 2131952227;

    public static final int fab_transformation_sheet_behavior = 2131952228;

    public static final int fcm_fallback_notification_channel_label = 2131952238;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952304;
    /**
     * This alias sits among the literals in name order but takes its value from
     * R.string.learn_how_to_use_cashback, so its number is not bound to the range of its
     * neighbours.
     */
    public static final int learn_how_to_use_cashback = team.opay.pay.pakistan.R.string.learn_how_to_use_cashback;

    /**
     * Literals resume at 2131952445 and rise by one up to 2131952453.
     */
    public static final int message_brvah_load_end = 2131952445;

    public static final int message_brvah_load_failed = 2131952446;

    public static final int message_brvah_loading = 2131952447;

    public static final int message_center_item_view = 2131952448;

    public static final int message_click_for_details = 2131952449;

    public static final int message_goto_setting_go_now = 2131952450;

    public static final int message_goto_setting_msg = 2131952451;

    public static final int message_goto_setting_no = 2131952452;

    public static final int message_goto_setting_yes = 2131952453;

    /**
     * Two values are skipped here, 2131952453 to 2131952456, and later one more between 2131952458
     * and 2131952460.
     */
    public static final int message_load_data_without_net = 2131952456;

    public static final int message_no_notice = 2131952457;

    public static final int message_notice = 2131952458;

    public static final int message_try_again = 2131952460;

    public static final int mtrl_chip_close_icon_content_description = 2131952478;

    /**
     * These five entries run consecutively from 2131952594 to 2131952598.
     */
    public static final int password_toggle_content_description = 2131952594;

    public static final int path_password_eye = 2131952595;

    public static final int path_password_eye_mask_strike_through = 2131952596;

    public static final int path_password_eye_mask_visible = 2131952597;

    public static final int path_password_strike_through = 2131952598;
    /**
     * This alias block sits between path_password_strike_through and search_menu_title, but its
     * values come only from R and nothing ties them to the range 2131952598 to 2131952714.
     */
    public static final int QEXpN2mrFb = team.opay.pay.pakistan.R.string.QEXpN2mrFb;
    public static final int rewards_guide_content1 = team.opay.pay.pakistan.R.string.rewards_guide_content1;
    public static final int rewards_guide_content2 = team.opay.pay.pakistan.R.string.rewards_guide_content2;
    public static final int rewards_guide_content3 = team.opay.pay.pakistan.R.string.rewards_guide_content3;
    public static final int rewards_guide_title1 = team.opay.pay.pakistan.R.string.rewards_guide_title1;
    public static final int rewards_guide_title2 = team.opay.pay.pakistan.R.string.rewards_guide_title2;
    public static final int rewards_guide_title3 = team.opay.pay.pakistan.R.string.rewards_guide_title3;

    /**
     * The last two literals, 2131952714 and 2131952734, are still above every literal before them.
     */
    public static final int search_menu_title = 2131952714;

    public static final int status_bar_notification_info_overflow = 2131952734;
    /**
     * The trailing aliases are appended out of name order and mix the short R spelling with the
     * fully qualified one; both read the same class.
     */
    public static final int common_no_order = R.string.common_no_order;
    public static final int common_refresh = R.string.common_refresh;
    public static final int empty_no_data_tip = R.string.empty_no_data_tip;
    public static final int str_order_amount_unit = team.opay.pay.pakistan.R.string.str_order_amount_unit;
    public static final int total_earnings = team.opay.pay.pakistan.R.string.total_earnings;
    public static final int welcome_cashback = team.opay.pay.pakistan.R.string.welcome_cashback;
    /**
     * Like every alias here, each field name on the left matches the R.string field it reads
     * exactly, so if that R field changes name this class stops compiling.
     */
    public static final int ovT2uyA9ua = team.opay.pay.pakistan.R.string.ovT2uyA9ua;
    public static final int str_add_favourites = team.opay.pay.pakistan.R.string.str_add_favourites;
    public static final int str_add_to_favourites = team.opay.pay.pakistan.R.string.str_add_to_favourites;
    public static final int str_cancel_favourites = team.opay.pay.pakistan.R.string.str_cancel_favourites;
    public static final int str_favourites = team.opay.pay.pakistan.R.string.str_favourites;
    public static final int str_invite = team.opay.pay.pakistan.R.string.str_invite;
    public static final int str_recent = team.opay.pay.pakistan.R.string.str_recent;
    public static final int str_request = team.opay.pay.pakistan.R.string.str_request;
    public static final int str_request_money_friends = team.opay.pay.pakistan.R.string.str_request_money_friends;
    public static final int str_select_bank = team.opay.pay.pakistan.R.string.str_select_bank;
    public static final int str_select_wallet = team.opay.pay.pakistan.R.string.str_select_wallet;
    public static final int str_there_is_no_favorite = team.opay.pay.pakistan.R.string.str_there_is_no_favorite;
    public static final int str_there_is_no_recents = team.opay.pay.pakistan.R.string.str_there_is_no_recents;
    public static final int str_transfer = team.opay.pay.pakistan.R.string.str_transfer;
    public static final int str_transfer_money = team.opay.pay.pakistan.R.string.str_transfer_money;
    public static final int str_transfer_to_bank_account = team.opay.pay.pakistan.R.string.str_transfer_to_bank_account;
    public static final int str_transfer_to_wallet_account = team.opay.pay.pakistan.R.string.str_transfer_to_wallet_account;
    public static final int recharge_record_status_detail = team.opay.pay.pakistan.R.string.recharge_record_status_detail;
    /**
     * The final entries are aliases as well, so the table ends without any literal number after
     * 2131952734.
     */
    public static final int Fj0a0z6khi = team.opay.pay.pakistan.R.string.Fj0a0z6khi;
    public static final int eG0NPY4pkP = team.opay.pay.pakistan.R.string.eG0NPY4pkP;
    public static final int BqBRcy18eZ = team.opay.pay.pakistan.R.string.BqBRcy18eZ;
    public static final int vbYShqYhdp = team.opay.pay.pakistan.R.string.vbYShqYhdp;
    public static final int iBKtYG4Nbg = team.opay.pay.pakistan.R.string.iBKtYG4Nbg;
    public static final int Oj3FiVVmpu = team.opay.pay.pakistan.R.string.Oj3FiVVmpu;
    public static final int GFe9nqlQrZ = team.opay.pay.pakistan.R.string.GFe9nqlQrZ;
    public static final int Fdv8WsBRNf = team.opay.pay.pakistan.R.string.Fdv8WsBRNf;
}
