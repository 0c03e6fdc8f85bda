/*
 * Thin wrappers over java.lang.System and java.util.Arrays for copying, slicing, clearing and
 * filling arrays, all with exclusive end indices.
 */
package unnamed

import java.util.Arrays

/**
 * Kotlin's asList wraps this array rather than copying it, so writes to the array show through the
 * list and its size cannot change.
 */
fun <T> Array<T>.asFixedList(): List<T> = this.asList()

fun ByteArray.copyInto(
  destinationOffset: Int,
  destination: ByteArray,
  startIndex: Int,
  endIndex: Int,
) {
  // The length is endIndex minus startIndex, so startIndex 2 and endIndex 5 copy three elements; a
  // negative result makes arraycopy throw.
  System.arraycopy(/* src = */ this,
                   /* srcPos = */ startIndex,
                   /* dest = */ destination,
                   /* destPos = */ destinationOffset,
                   /* length = */ (endIndex - startIndex))
}

fun Array<Any?>.copyInto(
  destinationOffset: Int,
  destination: Array<Any?>,
  startIndex: Int,
  endIndex: Int,
) {
  System.arraycopy(/* src = */ this,
                   /* srcPos = */ startIndex,
                   /* dest = */ destination,
                   /* destPos = */ destinationOffset,
                   /* length = */ (endIndex - startIndex))
}

fun ByteArray.copyOfRange(fromIndex: Int, toIndex: Int): ByteArray {
  // Arrays.copyOfRange still throws if fromIndex is greater than toIndex.
  ArrayRangeChecks.checkRange(toIndex, size)
  return Arrays.copyOfRange(this, fromIndex, toIndex)
}

fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
  // Nulls out slots fromIndex up to but not including toIndex.
  Arrays.fill(this, fromIndex, toIndex, null)
}

fun Array<Any?>.fillAll(value: Any) {
  Arrays.fill(this, 0, size, value)
}
