package unnamed

/** Unsigned 32-bit integer backed by an [Int]. */
inline class UInt(val value: Int) : Comparable<UInt> {

    // Flipping the sign bit maps unsigned order onto signed order.
    override fun compareTo(other: UInt): Int {
        // For example 0xFFFFFFFF (-1) becomes 0x7FFFFFFF and sorts above 1.
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    override fun toString(): String = (value.toLong() and 0xFFFFFFFFL).toString()

    companion object
}
