/*
 * Index-addressed store of references that grows when written past its end. Reads and writes go
 * through whichever AtomicReferenceArray the volatile field currently holds. get returns null
 * beyond the end, while set writes in place or copies into a larger array and then publishes it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

import org.jetbrains.annotations.NotNull;

public final class ConcurrentGrowableArray<T> {
    @NotNull
    private volatile AtomicReferenceArray<T> array;

    public ConcurrentGrowableArray(int initialSize) {
        this.array = new AtomicReferenceArray<T>(initialSize);
    }

    /**
     * Reports capacity, not the number of filled slots.
     */
    public final int size() {
        return this.array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> current = this.array;
        // An index past the end returns null, but a negative index still reaches get and throws
        // IndexOutOfBoundsException.
        return index < current.length() ? current.get(index) : (T) null;
    }

    public final void set(int index, CoroutineScheduler.b value) {
        AtomicReferenceArray<T> current = this.array;
        int s = current.length();
        if (index < s) {
            current.set(index, (T) value);
        } else {
            int n = index + 1;
            // New capacity is the larger of index+1 and double the old length. From 4, index 5
            // grows the array to 8 and index 20 grows it to 21; from length 0 it is always
            // index+1.
            int capacity = n < s * 2 ? s * 2 : n;
            AtomicReferenceArray<T> grown = new AtomicReferenceArray<T>(capacity);

            for (int i = 0; i < s; ++i) {
                grown.set(i, current.get(i));
            }

            grown.set(index, (T) value);
            // Publishing after the copy and the write means a reader sees either the old array or
            // a complete new one.
            this.array = grown;
        }
    }
}
