/*
 * A Runnable, so it can be posted to any executor or handler; each run reads the SDK value once.
 */
package unnamed

import cn.zenbedex.android.shell.FMAgent

/** Refreshes the agent's blackbox from the SDK; an SDK without a blackbox leaves the held one. */
class FetchBlackboxTask(private val agent: DeviceTokenBase) : Runnable {
    override fun run() {
        val blackbox = FMAgent.getBlackbox()
        // An equal value skips saveToken.
        if (!blackbox.isNullOrEmpty() && blackbox != agent.blackbox) {
            DeviceTokenBase.saveToken(agent, blackbox)
        }
    }
}
