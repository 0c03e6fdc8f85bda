/*
 * Registered as an ApplicationDelegate through AutoService. At application start it installs
 * AppProxySelector as the process-wide default ProxySelector, unless debugEnabled is on, in which
 * case the system selector stays in place.
 */
package team.opay.pay.security.intercept

import android.app.Application
import com.google.auto.service.AutoService
import java.net.ProxySelector
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.frame.ApplicationDelegate
import unnamed.AppProxySelector

@AutoService(ApplicationDelegate::class)
class SelectorProxyDelegate : ApplicationDelegate() {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        if (!ConfigStorage.getInstance().debugEnabled){
            ProxySelector.setDefault(AppProxySelector())
        }
    }
}
