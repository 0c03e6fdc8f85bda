package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node in a lock-free doubly linked list. Both links are updated through atomic field updaters.
 */
internal abstract class LinkedListNode<N : LinkedListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null
    @Volatile
    private var _prev: Any? = prev

    /**
     * A next link equal to AppUtils.closed is reported as null.
     */
    @Suppress("UNCHECKED_CAST")
    public val next: N? get() = _next.let { if (it === AppUtils.closed) null else it as N? }

    public abstract fun isRemoved(): Boolean

    /**
     * Removes this node from the enclosing data structure.
     */
    @Suppress("UNCHECKED_CAST")
    public fun remove() {
        // Node is the tail => Nothing to do
        if (next == null) return

        // The loop repeats until neither chosen neighbour is found removed after relinking.
        _removeLoop@ while (true) {
            // Acquire the closest alive predecessor
            var _prev = PREV_UPDATER.get(this) as N?
            while (_prev != null && _prev.isRemoved()) _prev = PREV_UPDATER.get(_prev) as N?
            // Acquire the closest alive successor, or the last node
            var _next = next!!
            // The loop skips removed successors, but stops at the last node even if that node is
            // removed.
            while (_next.isRemoved()) _next = _next.next ?: break

            // Link the successor back to the predecessor, unless its prev is already cleared
            while (true) {
                val current = PREV_UPDATER.get(_next)
                // A successor whose prev is already null keeps it null. Otherwise its prev is
                // pointed at the alive predecessor.
                if (PREV_UPDATER.compareAndSet(_next, current, if (current == null) null else _prev)) break
            }
            if (_prev != null) NEXT_UPDATER.set(_prev, _next)
            // A neighbour got removed meanwhile => try again
            if (_next.isRemoved() && _next.next != null || _prev != null && _prev.isRemoved()) continue@_removeLoop
            return // ok
        }
    }

    internal fun clearPrev() {
        // lazySet gives no immediate visibility guarantee to other threads.
        PREV_UPDATER.lazySet(this, null)
    }

    @PublishedApi
    internal companion object {
        @PublishedApi
        internal val NEXT_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")
        @PublishedApi
        internal val PREV_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev")
    }
}
