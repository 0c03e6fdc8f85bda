/*
 * Base screen that wraps its context in a locale before creation, then watches two shared error
 * streams from onCreate to log the user out and send them elsewhere. An auth result opens the
 * re-login screen, guarded by a shared flag and the activity stack. An error type is tracked, then
 * clears the access value and restarts at the splash screen unless the token timeout screen is
 * open. It also records whether the screen is resumed.
 */
package team.opay.pay.pakistan.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.arch.ErrorType
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.account.login.NeedReLoginActivity
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.home.TokenTimeOutActivity
import unnamed.ActivityStack
import unnamed.AnalyticsTracker2
import unnamed.LoginManager
import unnamed.MainLauncher
import unnamed.ErrorStates
import unnamed.SettingsStore

abstract class BaseActivity<VB : ViewBinding> : InjectableActivity<VB>() {

    open val forceEnglish: Boolean = false

    val TAG = "debug_${javaClass.simpleName}"


    /**
     * The locale has to be applied here, before the activity's resources are created; a subclass
     * overrides forceEnglish to get English whatever the saved language is.
     */
    override fun attachBaseContext(newBase: Context?) {
        val language = if (forceEnglish) {
            LanguageManager.englishLocale
        } else {
            LanguageManager.getCurrentLocale()
        }
        super.attachBaseContext(newBase?.let {
            LanguageManager.wrapContext(it, language)
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ErrorStates.authResult.observe(this, Observer { result ->
            val ( fromOtherDevice , msg) = result
            // abTestFlag is set before the launch, so later observers skip the re-login while it
            // stays true; the stack check also skips it when that screen is already open.
            if (!MainLauncher.abTestFlag
                && !ActivityStack.containsActivityName(NeedReLoginActivity::class.java.name)
            ) {
                MainLauncher.abTestFlag = true
                LoginManager.handleLogoutSuccess()
                NeedReLoginActivity.Launcher.skipToNeedLoginResult(this@BaseActivity, msg,fromOtherDevice)
            }
        })

        ErrorStates.errorType.observe(this, Observer { result ->
            actionSignError(result)
            // Sign errors are tracked every time, but logout and the splash launch are skipped
            // while the token timeout screen is on the stack.
            if (!ActivityStack.containsActivityName(TokenTimeOutActivity::class.java.name)) {
                SettingsStore.setAccess("")
                LoginManager.handleLogoutSuccess()
                PakistanSplashActivity.launch(this@BaseActivity)
            }
        })
    }

    private fun actionSignError(errorType: ErrorType?) {
        if (errorType == ErrorType.SIGN_TIME_OUT) {
            AnalyticsTracker2.trackEvent("sign_time_out")
        } else {
            AnalyticsTracker2.trackEvent("sign_error")
        }
    }

    /**
     * True between onResume and onPause.
     */
    var isVisibleToUser = false
    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Clicks count only when no loading indicator shows and this window has input focus.
     */
    fun canClickBtn() = !isLoadingShow() && hasWindowFocus()

    override fun onActionBarBack() {
        super.onActionBarBack()
        hideKeyboard()
    }
}
