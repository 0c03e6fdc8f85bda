/*
 * Wraps the androidx splash-screen API for one activity. Handle.install attaches the splash screen
 * and keeps it, and setKeepOnScreenCondition forwards the condition to it.
 */
package unnamed

import android.app.Activity

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * The Android 12 system splash screen of an activity: install() before super.onCreate, then
 * setKeepOnScreenCondition keeps it up while the condition holds.
 */
class SplashScreenHelper(activity: Activity) {
    val instance = Handle(activity)

    class Handle(private val activity: Activity) {
        private var screen: SplashScreen? = null

        fun install() {
            screen = activity.installSplashScreen()
        }

        fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
            // Before install() the screen is null, so the condition is dropped without effect;
            // install has to come first.
            screen?.setKeepOnScreenCondition(condition)
        }
    }
}
