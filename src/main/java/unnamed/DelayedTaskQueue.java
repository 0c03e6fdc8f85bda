/*
 * BoundedCache subclass, built with the value 500, that puts each evicted entry back into the
 * shared PendingItem pool.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

public final class DelayedTaskQueue extends BoundedCache {
    public DelayedTaskQueue() {
        super(500L);
    }

    @Override
    public final void onItemEvicted(@NonNull Object t, Object callback) {
        // Any entry that is not a PendingItem throws ClassCastException here.
        final PendingQueue.PendingItem pendingItem = (PendingQueue.PendingItem) t;
        // Evicted items go back to the shared pool for reuse
        ArrayDeque queue = PendingQueue.PendingItem.queue;
        // ArrayDeque is not thread-safe, so every access to this shared pool must hold the same
        // lock.
        synchronized (queue) {
            queue.offer(pendingItem);
        }
    }
}
