package unnamed;

import android.content.Context;

/**
 * Delegate that provides a {@link ContextBoundStore} for a {@link Context}.
 */
public final class ContextDataStoreDelegate<T> implements DelegateFactory<Context, ContextBoundStore<T>> {
}
