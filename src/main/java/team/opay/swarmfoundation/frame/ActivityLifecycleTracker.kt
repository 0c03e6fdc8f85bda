/*
 * Counts how many activities are currently started so the app can tell when it moves between
 * foreground and background. It also mirrors creation and destruction into ActivityStack. Only the
 * first start from zero and the last stop back to zero trigger the foreground and background
 * calls.
 */
package team.opay.swarmfoundation.frame

import android.app.Activity
import android.app.Application
import android.os.Bundle

import unnamed.ActivityStack

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between onStart and onStop; zero means no activity is visible.
     */
    private var activityStartCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The check comes before the increment, so only the 0 to 1 transition counts as entering
        // the foreground.
        if (activityStartCount == 0) {
            ActivityStack.moveToForeground()
        }
        activityStartCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The decrement comes first, so moveToBackground runs only when the last started activity
        // stops.
        activityStartCount--
        if (activityStartCount == 0) {
            ActivityStack.moveToBackground()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }

}
