/*
 * Hooks risk setup into application startup through an AutoService-registered ApplicationDelegate.
 * Every onCreate stores the Application in RiskHelper. Only the first one starts the device SDK,
 * registers activity lifecycle callbacks and schedules NetworkMonitor on RiskHelper's main-thread
 * handler.
 */
package team.opay.risk

import android.app.Application
import com.google.auto.service.AutoService
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.frame.ApplicationDelegate
import unnamed.NetworkMonitor
import unnamed.RiskActivityLifecycleCallbacks
import unnamed.RiskLog

@AutoService(ApplicationDelegate::class)
class RiskApplicationDelegate: ApplicationDelegate() {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        RiskHelper.application = application;
        RiskLog.log("fetching url=" + RiskLog.partnerCode)

        // The flag is set after this block, so a repeated onCreate skips SDK init and registers no
        // duplicate lifecycle callbacks.
        if (!RiskHelper.initialized) {
            RiskHelper.initZenbeDexSDK(application)
            RiskLog.log("startInitSMSDK")
            RiskHelper.application?.registerActivityLifecycleCallbacks(RiskActivityLifecycleCallbacks())

            // The delay is 10 * 1000 ms, so NetworkMonitor first runs ten seconds after startup.
            RiskHelper.handler.postDelayed(NetworkMonitor.instance, 10 * 1000)
        }
        RiskHelper.initialized = true

        // The !! throws NullPointerException if ConfigStorage has no instance at this point.
        val con = ConfigStorage.getInstance2()
        val debug = con!!.debugEnabled
    }

}
