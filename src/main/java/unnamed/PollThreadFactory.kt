/*
 * Creates threads in a single thread group, naming each from a counter it shares with the prefix.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class PollThreadFactory : ThreadFactory {
    private val threadCounter = AtomicInteger(1)
    private val namePrefix: String
    private val threadGroup: ThreadGroup

    init {
        val securityManager = System.getSecurityManager()
        // Uses the security manager's group when one is installed, else the constructing thread's
        // group.
        threadGroup =
            if (securityManager == null) Thread.currentThread().threadGroup else securityManager.threadGroup
        // The prefix takes counter value 1, so the first thread is named poll-1-share-thread2 and
        // the next poll-1-share-thread3.
        namePrefix = StringBuilder("poll-").append(threadCounter.getAndIncrement())
            .append("-share-thread")
            .toString()
    }

    override fun newThread(r: Runnable): Thread =
        Thread(threadGroup, r, namePrefix + threadCounter.getAndIncrement())
}
