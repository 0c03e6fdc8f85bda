/*
 * Named int constants, one per identifier, with no behaviour. Each is a compile-time constant, so
 * javac copies the value into every class that uses it, and changing a number requires recompiling
 * those classes. Because the values are distinct constants, they can serve as switch case labels
 * and annotation arguments.
 */
package unnamed;

public final class ViewIds5 {
    /**
     * Lowest value in the class, 0x7F0A0041 in hex. Every constant here shares the high half
     * 0x7F0A, with low halves running up to 0x07ED.
     */
    public static final int action0 = 2131361857;

    /**
     * The seven constants from here through 2131361868 are consecutive, each exactly one above the
     * previous.
     */
    public static final int action_bar = 2131361862;

    /**
     * Names run in ASCII order, where digits and uppercase letters sort before an underscore
     * (action0 before action_bar, listMode before list_item). Values rise along with that order,
     * so a new entry's place by name also fixes its place by number.
     */
    public static final int action_bar_activity_content = 2131361863;

    public static final int action_bar_container = 2131361864;

    public static final int action_bar_root = 2131361865;

    public static final int action_bar_spinner = 2131361866;

    public static final int action_bar_subtitle = 2131361867;

    public static final int action_bar_title = 2131361868;

    /**
     * Values rise strictly in declaration order but skip some numbers; the step here from
     * 2131361868 is 4.
     */
    public static final int action_container = 2131361872;

    public static final int action_context_bar = 2131361873;

    public static final int action_divider = 2131361874;

    public static final int action_image = 2131361875;

    public static final int action_menu_divider = 2131361876;

    public static final int action_menu_presenter = 2131361877;

    public static final int action_mode_bar = 2131361878;

    public static final int action_mode_bar_stub = 2131361879;

    public static final int action_mode_close_button = 2131361880;

    public static final int action_text = 2131361881;

    public static final int actions = 2131361884;

    public static final int activity_chooser_view_content = 2131361885;

    public static final int add = 2131361888;

    /**
     * Jumps by 12 from 2131361888; the numbers inside such gaps belong to no constant in this
     * class.
     */
    public static final int alertTitle = 2131361900;

    public static final int always = 2131361907;

    public static final int async = 2131361923;

    public static final int beginning = 2131361952;

    public static final int blocking = 2131361976;

    public static final int bottom = 2131361977;

    /**
     * Jumps by 70 from 2131361977.
     */
    public static final int buttonPanel = 2131362047;

    public static final int cancel_action = 2131362076;

    public static final int checkbox = 2131362108;

    public static final int chronometer = 2131362110;

    public static final int collapseActionView = 2131362183;

    public static final int content = 2131362219;

    public static final int contentPanel = 2131362221;

    public static final int copy = 2131362232;

    public static final int custom = 2131362238;

    public static final int customPanel = 2131362239;

    public static final int decor_content_parent = 2131362255;

    public static final int default_activity_button = 2131362256;

    public static final int disableHome = 2131362278;

    public static final int edit_query = 2131362304;

    public static final int end = 2131362335;

    public static final int end_padder = 2131362337;

    public static final int expand_activities_button = 2131362364;

    public static final int expanded_menu = 2131362365;

    public static final int facebook = 2131362366;

    public static final int forever = 2131362406;

    public static final int glide_custom_view_target_tag = 2131362425;

    public static final int gone = 2131362426;

    public static final int group_divider = 2131362436;

    public static final int home = 2131362450;

    public static final int homeAsUp = 2131362451;

    public static final int icon = 2131362477;

    public static final int icon_group = 2131362479;

    public static final int ifRoom = 2131362482;

    public static final int image = 2131362485;

    public static final int info = 2131362503;

    public static final int invisible = 2131362510;

    public static final int italic = 2131362512;

    /**
     * Largest step before the last part of the list: 215 above 2131362512.
     */
    public static final int left = 2131362727;

    public static final int line1 = 2131362734;

    public static final int line3 = 2131362736;

    public static final int listMode = 2131362742;

    public static final int list_item = 2131362743;

    public static final int media_actions = 2131362818;

    public static final int message = 2131362822;

    public static final int middle = 2131362863;

    public static final int multiply = 2131362899;

    public static final int never = 2131362909;

    public static final int none = 2131362917;

    public static final int normal = 2131362918;

    public static final int notification_background = 2131362920;

    public static final int notification_main_column = 2131362921;

    public static final int notification_main_column_container = 2131362922;

    public static final int packed = 2131362961;

    public static final int parent = 2131362965;

    public static final int parentPanel = 2131362966;

    public static final int percent = 2131362981;

    /**
     * Three consecutive values, 2131362999 to 2131363001, with no break where the thousands digit
     * changes.
     */
    public static final int progress_bar = 2131362999;

    public static final int progress_circular = 2131363000;

    public static final int progress_horizontal = 2131363001;

    public static final int radio = 2131363007;

    public static final int right = 2131363038;

    public static final int right_icon = 2131363040;

    public static final int right_side = 2131363041;

    public static final int screen = 2131363115;

    public static final int scrollIndicatorDown = 2131363119;

    public static final int scrollIndicatorUp = 2131363120;

    public static final int scrollView = 2131363121;

    /**
     * Values from here through 2131363131 are consecutive; then 2131363132 is skipped before
     * 2131363133.
     */
    public static final int search_badge = 2131363126;

    public static final int search_bar = 2131363127;

    public static final int search_button = 2131363128;

    public static final int search_close_btn = 2131363129;

    public static final int search_edit_frame = 2131363130;

    public static final int search_go_btn = 2131363131;

    public static final int search_mag_icon = 2131363133;

    public static final int search_plate = 2131363134;

    public static final int search_src_text = 2131363135;

    public static final int search_voice_btn = 2131363137;

    public static final int select_dialog_listview = 2131363141;

    public static final int sharePlatView = 2131363148;

    public static final int share_cancel = 2131363149;

    public static final int shortcut = 2131363152;

    public static final int showCustom = 2131363153;

    public static final int showHome = 2131363154;

    public static final int showTitle = 2131363155;

    public static final int spacer = 2131363175;

    public static final int split_action_bar = 2131363182;

    public static final int spread = 2131363183;

    public static final int spread_inside = 2131363184;

    public static final int src_atop = 2131363187;

    public static final int src_in = 2131363188;

    public static final int src_over = 2131363189;

    public static final int start = 2131363191;

    public static final int status_bar_latest_event_content = 2131363201;

    public static final int submenuarrow = 2131363209;

    public static final int submit_area = 2131363210;

    public static final int tabMode = 2131363233;

    public static final int tag_transition_group = 2131363243;

    public static final int tag_unhandled_key_event_manager = 2131363244;

    public static final int tag_unhandled_key_listeners = 2131363245;

    public static final int text = 2131363250;

    public static final int text2 = 2131363251;

    public static final int textSpacerNoButtons = 2131363254;

    public static final int textSpacerNoTitle = 2131363255;

    public static final int time = 2131363274;

    public static final int title = 2131363278;

    public static final int titleDividerNoCustom = 2131363280;

    public static final int title_template = 2131363285;

    public static final int top = 2131363289;

    public static final int topPanel = 2131363290;

    /**
     * Largest step in the class: 406 above 2131363290.
     */
    public static final int twitter = 2131363696;

    public static final int uniform = 2131363705;

    public static final int up = 2131363708;

    public static final int useLogo = 2131363709;

    /**
     * Steps by 106 from 2131363709.
     */
    public static final int whatsapp = 2131363815;

    public static final int withText = 2131363817;

    public static final int wrap = 2131363820;

    /**
     * Highest value, 2131363821, still well below Integer.MAX_VALUE of 2147483647, so each
     * constant fits a signed int without wrapping.
     */
    public static final int wrap_content = 2131363821;
}
