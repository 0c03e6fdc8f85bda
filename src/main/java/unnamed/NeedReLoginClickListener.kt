/*
 * Click handler for the re-login screen where type 0 starts ForgetOtpActivity with
 * SettingsStore.phone and any other type starts a login screen.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.NeedReLoginActivity
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity

/**
 * @param type 0 忘记密码 1 重新登录
 */
class NeedReLoginClickListener(private val activity: NeedReLoginActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> ForgetOtpActivity.start(activity, SettingsStore.phone)
            else -> if (!MainLauncher.isGroupB()) {
                LoginActivity.start(activity)
            } else {
                RegisterLoginInputActivity.start(activity, MainLauncher.registerGroup, true)
            }
        }
    }
}
