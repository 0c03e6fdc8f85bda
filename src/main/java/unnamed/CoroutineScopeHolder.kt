/*
 * Scope that can be closed: close cancels the Job held in the context, which stops every coroutine
 * launched in it.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) :
    Closeable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
