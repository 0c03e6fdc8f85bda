/*
 * Reports each switch of the whole app between foreground and background as the same analytics
 * event, with the direction carried in its status parameter.
 */
package team.opay.pay.pakistan.delegate

import unnamed.ActivityStack
import unnamed.AnalyticsTracker2

class AppLifecycleObserver : ActivityStack.AppLifecycleListener {

    override fun onForeground() {
        AnalyticsTracker2.track(
            "app_background_change_show",
            "status" to "foreground"
        )
    }

    override fun onBackground() {
        AnalyticsTracker2.track(
            "app_background_change_show",
            "status" to "background"
        )
    }
}
