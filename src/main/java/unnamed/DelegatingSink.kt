/*
 * Base okio sink that forwards every write, flush, timeout and close to a wrapped sink, so
 * subclasses can override a method to intercept data.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

abstract class DelegatingSink (
    @get:JvmName("delegate")
    val delegate: Sink 
) : Sink {
    /**
     * Returns the same sink as delegate, under a separate JVM name.
     */
    fun _deprecated_delegate(): Sink = delegate

    @Throws(IOException::class)
    override fun write(
        source: Buffer, 
        byteCount: Long 
    ) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
