/*
 * Registered through AutoService as an ILogout handler; on logout it blanks the stored OLog
 * authorization key, so the activity delegate's next onCreate calls login().
 */
package team.opay.olog

import android.app.Activity
import com.google.auto.service.AutoService
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.login.ILogout
import unnamed.AuthStorage

@AutoService(ILogout::class)
class OLoggerLogoutCallbackImpl : ILogout {
    override fun logout(activity: Activity) {
        AuthStorage(ConfigStorage.getInstance().context).setOlogAuthorizationKey("")
    }

}
