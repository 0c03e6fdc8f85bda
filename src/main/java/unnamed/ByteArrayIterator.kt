package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Byte`.
 */
class ByteArrayIterator(val array: ByteArray) : ByteIteratorBase() {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    /**
     * On overrun the index is restored, so hasNext stays false and repeated calls keep throwing
     * NoSuchElementException.
     */
    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
