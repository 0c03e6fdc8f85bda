package unnamed

import java.io.EOFException

class DiscardingSink : bx1 {
    @Throws(EOFException::class)
    override fun write(source: hh, byteCount: Long) {
        // Consumes byteCount bytes from source without storing them; may throw EOFException.
        source.skip(byteCount) 
    }

    override fun flush() = Unit

    override fun timeout(): y62 = y62.NONE

    override fun close() = Unit 
}
