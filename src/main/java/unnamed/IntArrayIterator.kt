/*
 * Walks an IntArray, returning each element's bits as a UInt.
 */
package unnamed

class IntArrayIterator(@JvmField val array: IntArray) : Iterator<UInt> {
    @JvmField
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun next(): UInt {
        // toUInt keeps the bits, so -1 comes back as 4294967295.
        if (index < array.size) return array[index++].toUInt()
        else {
            throw NoSuchElementException(index.toString())
        }
    }
}
