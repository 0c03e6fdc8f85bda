package unnamed

@JvmInline
value class UnsignedByte(private val data: Byte): Comparable<UnsignedByte> {
    /**
     * Compares this value with the specified value for order. Returns zero if this value is equal to
     * the specified other value, a negative number if it's less than other, or a positive number
     * if it's greater than other.
     */
    override fun compareTo(other: UnsignedByte) = (data.toInt() and 0xff).compareTo(other.data.toInt() and 0xff)

    /**
     * Prints the unsigned value; for example, byte -128 prints as "128".
     */
    override fun toString(): String = (data.toInt() and 0xff).toString()

    companion object
}
