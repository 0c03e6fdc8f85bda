/*
 * Lazily yields the item from getInitialValue, then repeatedly applies getNextValue to the
 * previous item, stopping at the first null from either; every iterator() call starts again from
 * getInitialValue.
 */
package unnamed

class GeneratorSequence<T: Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // -2 means nothing computed yet, -1 means the held item was already returned, 0 means
        // exhausted, 1 means an item is ready.
        var nextState: Int = -2

        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            if (nextState == 0) {
                throw kotlin.NoSuchElementException()
            }
            val result = nextItem
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
