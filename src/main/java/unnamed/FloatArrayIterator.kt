package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Float`.
 */
class FloatArrayIterator(private val array: FloatArray) : FloatIteratorBase() {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves index at array.size and hasNext stays
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
