/*
 * Coroutine context element that derives an S from a context and dispatches events.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface ContextElement<S> extends CoroutineContext.Element {

    S fromContext(@NotNull CoroutineContext context);

    void dispatch(Object event);
}
