/*
 * Walks a LongArray by index; nextLong returns each element once, in order.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(@JvmField val array: LongArray) : qu0() {
  @JvmField var index = 0
  override fun hasNext(): Boolean = index < array.size

  override fun nextLong(): Long {
    try {
      // Past the end, index++ is undone and NoSuchElementException is thrown.
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      index-- // Restore state to the previous value
      throw NoSuchElementException(e.message)
    }
  }
}
