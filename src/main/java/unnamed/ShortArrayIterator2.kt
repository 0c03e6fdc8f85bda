/*
 * Walks a ShortArray in order and yields each element as an unsigned UShort, so a stored -1 comes
 * out as 65535.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator2(
    val array: ShortArray
) : Iterator<UShort> {

    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): UShort {
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toUShort()
    }
}
