/*
 * Walks a DoubleArray one primitive double at a time, and index points at the next element to
 * return.
 */
package unnamed

import java.util.NoSuchElementException

class DoubleArrayIterator(val array: DoubleArray) : PrimitiveDoubleIterator() {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextDouble(): Double {
        try {
            val doubleArray = array
            val i = index
            index = i + 1
            return doubleArray[i]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping index back undoes the increment, so a failed call leaves index at
            // array.size and hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
