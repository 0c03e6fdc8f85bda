package unnamed;

import team.opay.pay.pakistan.R;

public final class ViewIds {
    public static final int action_button = R.id.action_button;
    public static final int action_text = R.id.action_text;
    public static final int action_tips = R.id.action_tips;
    public static final int action_title = R.id.action_title;
    public static final int arrow_down = R.id.arrow_down;
    public static final int back_navigation_button = R.id.back_navigation_button;
    public static final int left_action_button = R.id.left_action_button;
    public static final int search_view = R.id.search_view;
}
