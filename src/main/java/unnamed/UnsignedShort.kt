/*
 * Wraps a Short and treats its bits as an unsigned value.
 */
package unnamed

/** An unsigned 16-bit integer. */
public inline class UnsignedShort(
    public val value: Short,
) : Comparable<UnsignedShort> {
    /**
     * Masking with 0xffff maps negative shorts to 32768..65535, so -1 becomes 65535.
     */
    override fun compareTo(other: UnsignedShort): Int = (value.toInt() and 0xffff).compareTo(other.value.toInt() and 0xffff)

    override fun toString(): String {
        return (value.toInt() and 0xffff).toString()
    }

    companion object
}
