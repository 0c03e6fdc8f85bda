/*
 * Registers an ILogout implementation through AutoService; logout ignores the activity and
 * overwrites the stored authorization key with an empty string.
 */
package team.opay.olog.login

import android.app.Activity
import com.google.auto.service.AutoService
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.login.ILogout
import unnamed.AuthStorage

@AutoService(ILogout::class)
class LogoutCallbackImpl: ILogout {

    override fun logout(activity: Activity) {
        AuthStorage(ConfigStorage.instance.context).setOlogAuthorizationKey("")
    }
}
