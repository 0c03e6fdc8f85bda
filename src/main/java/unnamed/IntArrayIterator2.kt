/*
 * Steps through an IntArray from position onward and throws NoSuchElementException once the end is
 * passed.
 */
package unnamed

import java.util.NoSuchElementException

class IntArrayIterator2(@JvmField val array: IntArray) : IntIterator() {
    @JvmField
    var position = 0

    override fun hasNext(): Boolean {
        return position < array.size
    }

    override fun nextInt(): Int {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so position stays at array.size after a failed call.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
