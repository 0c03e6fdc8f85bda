/*
 * Declares an Executor whose execute takes a non-null Runnable and whose toString is marked to
 * return a non-null String.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class SerialExecutor implements Executor {

    // Always fails with a NullPointerException.
    @Override
    public final void execute(@NotNull Runnable runnable) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        throw null;
    }

    @Override
    @NotNull
    public final String toString() {
        throw null;
    }
}
