package unnamed

import java.io.IOException

abstract class DelegatingSink (
    @get:JvmName("delegate")
    val delegate: bx1 
) : bx1 {
    /**
     * Plain-named accessor returning the same delegate as the JvmName "delegate" getter.
     */
    fun _deprecated_delegate(): bx1 = delegate

    /**
     * Every call goes straight through to delegate with no buffering, so its exceptions reach the
     * caller unchanged.
     */
    @Throws(IOException::class)
    override fun write(
        source: hh, 
        byteCount: Long 
    ) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout(): y62 = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    /**
     * Shows the runtime subclass name, not DelegatingSink, with the wrapped sink, e.g. "Foo(bar)".
     */
    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
