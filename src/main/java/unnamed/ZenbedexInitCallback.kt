/*
 * Callback for the device SDK's initialization that logs the outcome, saves the returned token on
 * success and passes it on to the caller.
 */
package unnamed

import cn.zenbedex.android.shell.FMAgent
import cn.zenbedex.android.shell.inter.FMCallback

class ZenbedexInitCallback(private val host: DeviceTokenBase, private val callback: (String?) -> Unit) : FMCallback {
    override fun onEvent(blackbox: String?) {
        RiskLog.log("init zenbedex success result:" + FMAgent.getInitStatus() + "  " + blackbox)
        if (FMAgent.getInitStatus() == FMAgent.STATUS_SUCCESSFUL) {
            RiskLog.generator?.action("opay_zenbedex_initsdk_success", "blacktoken" to blackbox.orEmpty())
            DeviceTokenBase.saveToken(host, blackbox)
        } else {
            RiskLog.generator?.action("opay_zenbedex_initsdk_fail", "blacktoken" to blackbox.orEmpty())
        }
        // The token reaches the caller whether or not initialization succeeded, but it is saved
        // only on success.
        callback(blackbox)
    }
}
