/*
 * Installs an activity lifecycle callback from an application delegate and, each time an activity
 * is created, styles its status bar and checks the running package name. Activities that are not
 * exempt get a transparent status bar with dark icons. With debug disabled in ConfigStorage, a
 * package name outside the two release prefixes is reported to analytics with its signing MD5 and
 * debuggable flag, and the activity is then finished. With debug enabled, only the stricter alpha
 * and test prefixes pass. Only onActivityCreated does any work; the other callbacks are empty.
 */
package team.opay.pay.pakistan.delegate

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import com.google.auto.service.AutoService
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.frame.ApplicationDelegate
import unnamed.EnvChecker
import unnamed.Analytics2
import unnamed.ColorRes
import unnamed.ListUtils
import unnamed.ThemeExemptActivity

/**
 * AutoService lists this class as an ApplicationDelegate service entry so a ServiceLoader can
 * discover it.
 */
@AutoService(ApplicationDelegate::class)
class ThemeApplication : team.opay.swarmfoundation.frame.ApplicationDelegate() {

    /**
     * Activities named here by fully qualified class name keep their own status bar styling, in
     * addition to any that implement ThemeExemptActivity.
     */
    private val excludeActivityList = ListUtils.asList(
        "zendesk.messaging.MessagingActivity",
        "com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity"
    )

    override fun onCreate(application: Application) {
        super.onCreate(application)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is ThemeExemptActivity && !excludeActivityList.contains(activity.javaClass.name)) {
                    activity.window.statusBarColor = activity.resources.getColor(ColorRes.transparent)
                    try {
                        val decorView: View = activity.window.decorView
                        var systemUiVisibility = decorView.systemUiVisibility
                        // OR-ing adds the light-status-bar flag and keeps any flags already set,
                        // so status bar icons draw dark over the transparent bar.
                        systemUiVisibility =
                            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        activity.window.decorView.systemUiVisibility = systemUiVisibility
                    } catch (e: Exception) {
                        // A failure is only printed, so the package check below still runs.
                        e.printStackTrace()
                    }
                }

                // The package check runs for every activity, including exempt ones.
                val packageName = activity.packageName
                val debugEnabled = ConfigStorage.getInstance().debugEnabled
                 if (!debugEnabled) {
                    if (!packageName.startsWith("team.opay.pay.pakistan") &&
                        !packageName.startsWith("com.finja.business")
                    ) {
                        val md5 = EnvChecker.getSignatureMd5(activity)
                        // Infix and binds tighter than !=, so this tests the debuggable bit of the
                        // flags.
                        val isDebug = activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

                        Analytics2.trackEventWithOptions(
                            "app_pkg_risk",

                            arrayOf("pk_pn" to (packageName ?: ""),
                            "pk_md5" to md5,
                            "pk_debug" to isDebug.toString()),

                            fireBase = false, appsFlyer = false,
                        )
                        // Finishing happens after the event is sent, so a mismatched package is
                        // reported for every activity that reaches this point.
                        activity.finish()
                    }
                } else {
                    // Example: "team.opay.pay.pakistan" passes with debug disabled but is finished
                    // here, because only the ".alpha" and ".test" prefixes pass.
                    if (!packageName.startsWith("team.opay.pay.pakistan.alpha") &&
                        !packageName.startsWith("com.finja.business.test")
                    ) {
                        activity.finish()
                    }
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

        })
    }

}
