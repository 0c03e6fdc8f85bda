/*
 * Adapts a Buffer to OutputStream by forwarding single bytes and array slices straight to it.
 */
package unnamed

import java.io.OutputStream

class SinkOutputStream(
    private val sink: Buffer,
) : OutputStream() {
    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(
        data: ByteArray,
        off: Int,
        len: Int,
    ) {
        sink.write(data, off, len)
    }

    /**
     * Nothing is buffered here, so flush and close do nothing.
     */
    override fun flush() {}

    override fun close() {}

    override fun toString() = "$sink.outputStream()"
}
