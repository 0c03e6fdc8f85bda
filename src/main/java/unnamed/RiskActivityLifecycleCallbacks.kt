/*
 * Watches activity creation to decide whether the risk SDK should be sent a fresh blackbox. Each
 * time an activity is created, it compares the uid from RiskLog.userDataGenerator with
 * RiskLog.lastUid. If the two differ, it passes RiskHelper.getBlackbox() to
 * RiskHelper.sendMessage. Every other lifecycle callback is empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import team.opay.risk.RiskHelper

class RiskActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val application = RiskHelper.application
        val userId = RiskLog.userDataGenerator?.uid()
        //Check if need to refresh risk sdk's token
        val refreshBlackToken = userId != RiskLog.lastUid
        RiskLog.log("onActivityCreated should refreshBlackToke =$refreshBlackToken")
        if (refreshBlackToken) {
            RiskHelper.sendMessage(RiskHelper.getBlackbox())
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
