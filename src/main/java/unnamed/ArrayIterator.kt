/*
 * Iterates an array from front to back, with index holding the position of the next element to
 * return.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<T>(@JvmField val array: Array<out T>) : Iterator<T> {

    @JvmField
    var index = 0

    public override fun hasNext() = index < array.size

    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a failed next leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
