package unnamed

/**
 * A 64-bit unsigned integer type.
 */
class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {

    override operator fun compareTo(other: UnsignedLong): Int {
        // Flipping the sign bit maps unsigned order onto signed order, so -1 (all bits set)
        // becomes the largest value.
        return (value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)
    }

    override operator fun equals(other: Any?): Boolean {
        return other is UnsignedLong && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        if (value >= 0) {
            return value.toString(10)
        } else {
            // Unsigned division by 10 through the halved value; the remainder may
            // still be one 10 too large and is corrected below.
            val quotient = ((value ushr 1) / 10) shl 1
            // For example, with -1 the quotient is 1844674407370955160 and the remainder is 15.
            // The output is 1844674407370955161 followed by 5.
            val remainder = value - quotient * 10
            return (quotient + (if (remainder >= 10) 1 else 0)).toString(10) + (remainder % 10).toString(10)
        }
    }

    companion object
}
