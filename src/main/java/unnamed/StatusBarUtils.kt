/*
 * Static helper that Java can call as StatusBarUtils.setStatusBarColor, through @JvmStatic.
 */
package unnamed

import android.app.Activity

/** Colours the activity's status bar (the web page's title-bar colour). */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        // A null activity, or an activity without a window, leaves everything unchanged.
        activity?.window?.statusBarColor = color
    }
}
