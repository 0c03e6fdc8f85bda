package unnamed

import java.io.IOException

/**
 * A [Source] which forwards calls to another. All methods in this class forward to the same method in the
 * underlying source.
 */
abstract class ForwardingSource(
    delegate: Source
) : Source {
    /**
     * Set once in init from the constructor argument and never changed.
     */
    private val delegate: Source

    /** Returns the delegate [Source] whose methods this class forwards.  */
    fun _deprecated_delegate(): Source = delegate

    fun delegate(): Source = delegate

    @Throws(IOException::class)
    override fun read(
        sink: Buffer,
        byteCount: Long
    ): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    /**
     * Shows the subclass name with the delegate, e.g. "MySource(delegate)".
     */
    override fun toString() = """${javaClass.simpleName}($delegate)"""

    init {
        this.delegate = delegate
    }
}
