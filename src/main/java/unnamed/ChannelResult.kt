/*
 * Wraps one value that is either an ordinary element, the shared Failed marker, or a Closed marker
 * with an optional cause, and tells these apart by type checks on value. exceptionOrNull returns a
 * cause only for Closed, so plain values and FAILED give null. Equality and hashing go through
 * value, and Closed instances compare by cause.
 */
package unnamed

public class ChannelResult<T>(@JvmField public val value: Any?) {

    companion object {
        @JvmField
        internal val FAILED: Failed = Failed()

        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = (value as? Closed)?.cause
    }


    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * Returns a string from either closed exception message or the value itself.
     */
    override fun toString(): String = when(value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    @PublishedApi
    internal open class Failed {
        override fun toString(): String = "Failed"
    }
    @PublishedApi
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun toString(): String = "Closed($cause)"
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()
    }
}
