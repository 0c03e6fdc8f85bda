/*
 * Named int constants, each a compile-time constant that Java inlines into the code using it, so a
 * changed value reaches callers only once they are recompiled. Values rise strictly in the order
 * the names appear but are not contiguous overall. Any lookup by these ints depends on the exact
 * numbers, so editing a value changes what is looked up while renaming a constant does not.
 */
package unnamed;

public final class MatisseStringResources {
  /**
   * The abc_ group runs without gaps from 2131951860 to 2131951886, one value per name in the
   * listed order, 27 entries in all.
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
   * album_name_all and app_name sit apart from the abc_ block and from each other, at 2131951925
   * and 2131951931.
   */
  public static final int album_name_all = 2131951925;

  public static final int app_name = 2131951931;

  /**
   * The eight button_ entries are consecutive, 2131951979 through 2131951986.
   */
  public static final int button_apply = 2131951979;

  public static final int button_apply_default = 2131951980;

  public static final int button_back = 2131951981;

  public static final int button_ok = 2131951982;

  public static final int button_original = 2131951983;

  public static final int button_preview = 2131951984;

  public static final int button_sure = 2131951985;

  public static final int button_sure_default = 2131951986;

  /**
   * empty_text opens the next stretch at 2131952192, well above the button_ block.
   */
  public static final int empty_text = 2131952192;

  /**
   * The error_ values jump from 2131952200 to 2131952204, then run consecutively up to 2131952211.
   */
  public static final int error_file_type = 2131952200;

  public static final int error_no_video_activity = 2131952204;

  public static final int error_over_count = 2131952205;

  public static final int error_over_count_default = 2131952206;

  public static final int error_over_original_count = 2131952207;

  public static final int error_over_original_size = 2131952208;

  public static final int error_over_quality = 2131952209;

  public static final int error_type_conflict = 2131952210;

  public static final int error_under_quality = 2131952211;

  /**
   * matisse_camera_unavailable stands alone at 2131952443, between the error_ and permission_
   * groups.
   */
  public static final int matisse_camera_unavailable = 2131952443;

  /**
   * The permission_ values come in three consecutive runs: 2131952602 to 603, then 605 to 617,
   * then 620 to 622, in name order.
   */
  public static final int permission_cancel = 2131952602;

  public static final int permission_continue = 2131952603;

  public static final int permission_name_activity_recognition = 2131952605;

  public static final int permission_name_calendar = 2131952606;

  public static final int permission_name_call_log = 2131952607;

  public static final int permission_name_camera = 2131952608;

  public static final int permission_name_contacts = 2131952609;

  public static final int permission_name_location = 2131952610;

  public static final int permission_name_microphone = 2131952611;

  public static final int permission_name_phone = 2131952612;

  public static final int permission_name_photo = 2131952613;

  public static final int permission_name_sensors = 2131952614;

  public static final int permission_name_sms = 2131952615;

  public static final int permission_name_storage = 2131952616;

  public static final int permission_need_the_following_permissions = 2131952617;

  public static final int permission_setting = 2131952620;

  public static final int permission_the_following_permissions_are_deny = 2131952621;

  public static final int permission_tips = 2131952622;

  /**
   * The last three constants, photo_grid_capture, search_menu_title and
   * status_bar_notification_info_overflow, are spaced apart at 2131952626, 2131952714 and
   * 2131952734.
   */
  public static final int photo_grid_capture = 2131952626;

  public static final int search_menu_title = 2131952714;

  public static final int status_bar_notification_info_overflow = 2131952734;
}
