/*
 * Makes an activity lay out behind a transparent status bar, using dark status bar icons when the
 * light flag is set.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * 状态栏处理
 */
public final class StatusBarUtil {

    public static void setFullscreen(Activity activity, boolean lightStatusBar) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        try {
            // Replaces all existing system UI visibility flags; the light flag adds
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR to the fullscreen and stable layout flags.
            activity.getWindow().getDecorView().setSystemUiVisibility(lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
        }
    }
}
