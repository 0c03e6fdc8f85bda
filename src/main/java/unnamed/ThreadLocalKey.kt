package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineContext] key of the element bound to the given [threadLocal].
 */
data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalContextElement<*>>
