/*
 * A singleton coroutine context element that is its own key, so context[IdentityContextElement]
 * tells whether the marker is present.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 标识
 */
object IdentityContextElement : CoroutineContext.Element, CoroutineContext.Key<IdentityContextElement> {

    override val key: CoroutineContext.Key<*> get() = this

}
