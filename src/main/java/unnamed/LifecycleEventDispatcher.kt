/*
 * Reacts to lifecycle events in one of two modes chosen by kind. Mode 0 removes a LiveData
 * observer from its registry on destroy. Any other mode cancels a job, or pauses or resumes a
 * dispatcher, as the owner's state changes.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleEventDispatcher(
    val kind: Int,
    val target: Any,             // kind 0: observer registry; otherwise: lifecycle-bound dispatcher owner
    val argument: Any            // kind 0: observer to remove on destroy; otherwise: parent job to cancel
): androidx.lifecycle.j {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_DESTROY) {
                val observerRegistry = target as LiveDataObserverRegistry
                val liveDataObserver = argument as LiveDataObserver
                observerRegistry.removeObserver(liveDataObserver)
            }

            else -> {
                val dispatcher = (target as androidx.lifecycle.g).c
                val cancel = argument as CoroutineJob

                // These checks run in order: on destroy, the job is cancelled and then target.a()
                // is called; a state below target.b pauses the dispatcher; otherwise a paused
                // dispatcher resumes and flushes its pending work.
                if (source.lifecycle.b() == Lifecycle.State.DESTROYED) {
                    cancel.cancel(null)
                    target.a()
                } else if (source.lifecycle.b() < target.b) {
                    dispatcher.paused = true
                } else if (dispatcher.paused) {
                    check(!dispatcher.finished) { "Cannot resume a finished dispatcher" }
                    dispatcher.paused = false
                    dispatcher.dispatchPending()
                }
            }
        }
    }
}
