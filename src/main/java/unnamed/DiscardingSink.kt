/*
 * Okio sink that drops written bytes; flush and close do nothing.
 */
package unnamed

import java.io.EOFException
import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardingSink : Sink {
    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Throws EOFException when source holds fewer than byteCount bytes.
        source.skip(byteCount) 
    }

    override fun flush() = Unit

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() = Unit 
}
