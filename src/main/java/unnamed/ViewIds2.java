/*
 * Static copies of view ids from the app's R.id, each under the same name as the layout id it
 * copies. Each constant equals its R.id namesake, so findViewById with either one returns the same
 * view.
 */
package unnamed;

import team.opay.pay.pakistan.R;

/**
 * If the R.id values are compile-time constants, javac also inlines these fields into callers.
 */
public final class ViewIds2 {
    public static final int all_notice_refresh_recycle_view = R.id.all_notice_refresh_recycle_view;
    public static final int cl_goto_msg_setting = R.id.cl_goto_msg_setting;
    public static final int fragment_container = R.id.fragment_container;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_top = R.id.iv_top;
    public static final int message_home = R.id.message_home;
    public static final int message_title = R.id.message_title;
    public static final int message_title_left = R.id.message_title_left;
    public static final int message_try_again = R.id.message_try_again;
    public static final int progressBar = R.id.progressBar;
    public static final int red_dot = R.id.red_dot;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_view_now = R.id.tv_view_now;
}
