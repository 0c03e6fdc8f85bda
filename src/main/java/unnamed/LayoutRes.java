/*
 * Gathers the message center's layout ids under one class; each constant equals its R.layout
 * field, so both names inflate the same layout.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class LayoutRes {
    public static final int message_activity_message_center = R.layout.message_activity_message_center;
    public static final int message_all_notices_layout = R.layout.message_all_notices_layout;
    public static final int message_fragment_notice_center_item = R.layout.message_fragment_notice_center_item;
    public static final int message_item_empty_list = R.layout.message_item_empty_list;
    public static final int message_loading_error_view = R.layout.message_loading_error_view;
}
