/*
 * Keeps process-wide launch state: session timestamps, a pending deep link, the registration group
 * and flags. navigateToMain drops any pending link, both in memory and in SettingsStore, then
 * starts PakistanMainActivity as the root of a fresh task. isSessionExpired judges the gap between
 * the two timestamps.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.account.bean.RegisterGroupBean
import team.opay.pay.pakistan.module.home.PakistanMainActivity

object MainLauncher {
    var startTime: Long = 0L
    var endTime: Long = 0L
    var launchedFlag: Boolean = false
    var pendingLink: String = ""
    var registerGroup: RegisterGroupBean? = null
    var abTestFlag: Boolean = false

    @JvmStatic
    fun navigateToMain(activity: Activity?) {
        activity ?: return

        if (pendingLink.isNotEmpty()) {
            SettingsStore.setTargetLauncherUrl("")
            pendingLink = ""
        }

        val starter = Intent(activity, PakistanMainActivity::class.java)
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(starter)
    }

    fun isSessionExpired(): Boolean {
        val debugEnabled = ConfigStorage.getInstance().isDebugEnabled
        var actualVal = if (debugEnabled) {
            1
        } else {
            15
        }
        // Times are in milliseconds, and the limit is 1 minute in debug and 15 otherwise. With
        // debug off, a gap of 900001 is expired and exactly 900000 is not.
        return endTime - startTime > (actualVal * 60000)
    }

    fun getGroupVariant(): String {
        return if (isGroupB()) "B" else "A"
    }

    fun isGroupB(): Boolean {
        // No registration group means false, so getGroupVariant returns A.
        return registerGroup?.isGroupBPlan() ?: false
    }
}
