/*
 * Performs one of two steps for an InvalidationSession. Kind 0 registers the callback with the
 * service, stores the returned session id and adds the observer. A null service skips kind 0's
 * steps, and any other kind removes the observer.
 */
package unnamed

import android.os.RemoteException

class ObserverTask(
    val owner: InvalidationSession,
    val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) {
            try {
                val service = owner.service
                service?.also {
                    owner.sessionId = it.registerCallback(owner.callback, owner.name)
                    owner.tracker.addObserver(owner.observer)
                }
            } catch (e: RemoteException) {
                // registration failures are ignored
            }
        } else {
            owner.tracker.removeObserver(owner.observer)
        }
    }
}
