/*
 * Sends the process-wide ON_PAUSE event, then ON_STOP, once the owner's resumed and started counts
 * have fallen to zero.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class DelayedLifecycleDispatch(val owner: ProcessLifecycleOwner): Runnable {
    override fun run() {
        if (owner.resumedCounter == 0) {
            owner.pauseSent = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // ON_STOP is sent only after a pause has been sent.
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.stopSent = true
        }
    }
}
