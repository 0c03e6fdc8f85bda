package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a `BooleanArray`.
 *
 * @constructor Creates an iterator over the given array
 */
class BooleanArrayIterator(private val array: BooleanArray) : AbstractBooleanIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    /**
     * The index is stepped back after an overflow, so hasNext stays false and repeated calls keep
     * throwing.
     */
    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
