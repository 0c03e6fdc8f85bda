/*
 * Per-collector slot for a StateFlowImpl, whose state is null when the slot is free, NONE when it
 * is allocated but idle, or a continuation while a collector is suspended. allocateSlot claims a
 * free slot, freeSlots releases it and resumes nothing, and awaitSlot suspends the caller only
 * while the slot is idle.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StateFlowSlot : SlotAllocator<StateFlowImpl<*>>() {
    private companion object {
        val STATE_UPDATER: AtomicReferenceFieldUpdater<StateFlowSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }

    @Volatile
    private var _state: Any? = null // null | NONE | cont: Continuation<Unit>

    override fun allocateSlot(flow: StateFlowImpl<*>): Boolean {
        // A non-null state means another collector already holds the slot, so the claim is
        // refused.
        if (STATE_UPDATER.get(this) != null) return false
        STATE_UPDATER.set(this, NONE)
        return true
    }

    override fun freeSlots(slot: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        STATE_UPDATER.set(this, null)
        return EMPTY_RESUMES
    }

    suspend fun awaitSlot(): Unit =
        suspendCancellableCoroutine sc@ { cont ->
            if (STATE_UPDATER.compareAndSet(this, NONE, cont)) return@sc
            // the slot is no longer idle, so there is nothing to wait for
            cont.resume(Unit)
        }
}
