/*
 * Thread factory that gives every thread an executor asks for a distinct numbered name.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names the sharing worker threads "share-thread-N". */
class ShareThreadNamedFactory : ThreadFactory {
    private val count = AtomicInteger()

    /**
     * incrementAndGet is atomic and starts at 1, so concurrent calls get distinct names:
     * share-thread-1, then share-thread-2.
     */
    override fun newThread(r: Runnable): Thread = Thread(r, "share-thread-" + count.incrementAndGet())
}
