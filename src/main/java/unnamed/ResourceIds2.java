/*
 * Copies the camera screen's view ids from the app's R class into constants. Code in this package
 * can then find the capture, switch, container and viewfinder views.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class ResourceIds2 {
    public static final int camera_capture_button = R.id.camera_capture_button;
    public static final int camera_container = R.id.camera_container;
    public static final int camera_switch_button = R.id.camera_switch_button;
    public static final int fragment_container = R.id.fragment_container;
    public static final int top_left_back = R.id.top_left_back;
    public static final int top_right_back = R.id.top_right_back;
    public static final int view_finder = R.id.view_finder;
}
