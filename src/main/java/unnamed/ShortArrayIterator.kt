package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Short`.
 */
internal class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextShort(): Short {
        try {
            // Post-increment moves past the end even when the read fails.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed read leaves the position unchanged.
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
