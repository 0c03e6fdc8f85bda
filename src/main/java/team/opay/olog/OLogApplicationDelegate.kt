/*
 * Registered through AutoService as an application delegate; at startup it clears stored logs via
 * OLogger and adds itself to the login callbacks that OLogMainActivityDelegate notifies.
 */
package team.opay.olog

import android.app.Application
import com.google.auto.service.AutoService
import team.opay.swarmfoundation.frame.ApplicationDelegate
import unnamed.LoginCallback

@AutoService(ApplicationDelegate::class)
class OLogApplicationDelegate : ApplicationDelegate(), LoginCallback {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        OLogger.clearLogs(application)
        OLogMainActivityDelegate.loginCallbackList.add(this)
    }

    override fun onLoginSuccess(token: String) {

    }
}
