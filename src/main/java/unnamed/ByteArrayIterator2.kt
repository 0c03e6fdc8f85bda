/*
 * Iterates a ByteArray as unsigned bytes, so byte -1 yields 255; calling next past the end throws
 * NoSuchElementException carrying the index.
 */
package unnamed

import java.util.NoSuchElementException

@kotlin.ExperimentalUnsignedTypes
internal class ByteArrayIterator2(private val array: ByteArray) : Iterator<UByte> {
    override fun hasNext(): Boolean = index < array.size

    private var index = 0
    override fun next(): UByte = if (index < array.size) array[index++].toUByte() else throw NoSuchElementException(index.toString())
}
