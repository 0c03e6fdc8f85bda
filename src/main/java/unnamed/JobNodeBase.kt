/*
 * A job completion node can be either the job's entire state or an entry in the job's node list,
 * and unlink detaches it from whichever place it occupies. It reports itself as an active
 * incomplete state without a list, so a job whose state is a single node counts as active. The job
 * field must be set before unlink or toString is called.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public abstract class JobNodeBase : CompletionHandlerBase(), Cancellable, IncompleteState {
    public lateinit var job: JobSupport
    public override val isActive: Boolean get() = true
    public override val list: NodeList? get() = null

    override fun unlink() {
        val owner = job
        while (true) {
            val state = owner.currentState()
            if (state !is JobNodeBase) {
                // The node sits in the job's list: mark it removed there.
                if (state is IncompleteState && state.list != null) {
                    while (true) {
                        // Reads this node's successor: a RemovedMarker means the node is already
                        // removed, and a link back to itself ends the walk without change.
                        val next = f()
                        if (next is RemovedMarker) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.c
                        // A marker already stored for the successor through updater c is reused,
                        // and otherwise a new one is created and stored.
                        var removed = removedRefUpdater.get(node) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(node)
                            removedRefUpdater.lazySet(node, removed)
                        }
                        val nextUpdater = LockFreeLinkedListNode.a
                        while (true) {
                            // Swapping this node's next pointer for the marker is the removal
                            // step, and if next changed meanwhile, the outer loop rereads it.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.d()
                                return
                            }
                            if (nextUpdater.get(this) !== next) {
                                break
                            }
                        }
                    }
                }
                return
            }
            // State holding a different node means this node is not the job's state, so nothing is
            // done.
            if (state !== this) {
                return
            }
            // This node is the job's whole state: replace it with the empty active state.
            val stateUpdater = JobSupport.stateUpdater
            val empty = ViewUtils.EMPTY_ACTIVE
            var swapped = false
            do {
                if (stateUpdater.compareAndSet(owner, state, empty)) {
                    swapped = true
                    break
                }
            } while (stateUpdater.get(owner) === state)
            // If the swap lost because the state moved on, the outer loop reads the new state and
            // handles it again.
            if (swapped) {
                return
            }
        }
    }

    override fun toString(): String =
        "${this::class.java.simpleName}@${ViewUtils.identityHashHex(this@JobNodeBase)}[job@${ViewUtils.identityHashHex(job)}]"
}
