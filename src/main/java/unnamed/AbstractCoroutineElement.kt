/*
 * Base for a coroutine context element that acts as a context holding only itself: get and
 * minusKey match just its own key, and fold visits only this element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class AbstractCoroutineElement (
    public final override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {
    public final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    @Suppress("UNCHECKED_CAST")
    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    /**
     * plus stays final and uses the interface's default merge.
     */
    public final override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
}
