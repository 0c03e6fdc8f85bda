/*
 * Wraps a sequence so it can be iterated only once; any later iterator() call throws
 * IllegalStateException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ConsumeOnceSequence<out T>(sequence: Sequence<T>) : Sequence<T> {
    private val consumableSequence = AtomicReference<Sequence<T>?>(sequence)

    /**
     * getAndSet swaps the stored sequence for null in one atomic step, so two concurrent callers
     * cannot both receive it.
     */
    override fun iterator(): Iterator<T> =
        (consumableSequence.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")).iterator()
}
