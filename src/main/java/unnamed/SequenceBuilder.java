package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

/**
 * Scope of a builder that yields values one at a time or from an iterator.
 */
public abstract class SequenceBuilder<T> {
    /**
     * Yields a single value.
     */
    public abstract CoroutineSingletons yieldValue(Object value, @NotNull SuspendContinuation continuation);

    /**
     * Yields the values of the given iterator.
     */
    public abstract Object yieldAllFrom(@NotNull Iterator<? extends T> yieldAllIterator, @NotNull SuspendContinuation<? super Unit> continuation);
}
