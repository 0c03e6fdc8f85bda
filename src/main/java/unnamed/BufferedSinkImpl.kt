/*
 * Buffers every write in a SegmentBuffer and passes data on to the wrapped ByteSink. Each write
 * method first checks that the sink is open and appends to the buffer. It then calls
 * emitCompleteSegments, which passes on only the byte count that buffer.completeSegmentByteCount()
 * reports. emit and flush pass on the whole buffered size, and only flush also flushes the
 * downstream sink. Once close has run, closed is true and every later write, emit or flush fails
 * its check.
 */
package unnamed

import java.nio.ByteBuffer

import okio.ByteString

class BufferedSinkImpl(
    @JvmField val sink: ByteSink
) : BufferedOutput {
    /**
     * Staging area between callers and sink; anything still in it is lost unless emit, flush or
     * close passes it on.
     */
    @JvmField val buffer: SegmentBuffer = SegmentBuffer()
    /**
     * Set only by close, even when that close throws.
     */
    @JvmField var closed: Boolean = false

    override fun buffer(): SegmentBuffer = buffer

    /**
     * Pushes all buffered bytes downstream without flushing the sink itself; an empty buffer makes
     * no write call.
     */
    override fun emit(): BufferedOutput {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun emitCompleteSegments(): BufferedOutput {
        check(!closed) { "closed" }
        val bufferSize = buffer.completeSegmentByteCount()
        if (bufferSize > 0L) sink.write(buffer, bufferSize)
        return this
    }

    /**
     * Pulls from source in reads of up to 8192 bytes until it returns -1, and returns the sum of
     * the counts read. The closed check happens inside emitCompleteSegments after each read, so a
     * source that is empty from the start returns 0 even on a closed sink.
     */
    override fun writeAll(source: ByteSource): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    /**
     * Returns nothing, unlike the other writes, so calls on it cannot be chained.
     */
    override fun write(source: SegmentBuffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedOutput {
        check(!closed) { "closed" }
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedOutput {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    /**
     * Returns the count buffer.write reported for this ByteBuffer, not the count emitted
     * downstream.
     */
    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val byteCount = buffer.write(source)
        emitCompleteSegments()
        return byteCount
    }

    override fun writeUtf8(string: String): BufferedOutput {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    /**
     * Writes every buffered byte before sink.flush(), so bytes held back by emitCompleteSegments
     * reach the sink too.
     */
    override fun flush() {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        sink.flush()
    }

    override fun writeByte(b: Int): BufferedOutput {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): BufferedOutput {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedOutput {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): BufferedOutput {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalUnsignedLong(v: Long): BufferedOutput {
        check(!closed) { "closed" }
        buffer.writeHexadecimalUnsignedLong(v)
        return emitCompleteSegments()
    }

    override fun write(byteString: ByteString): BufferedOutput {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun isOpen(): Boolean = !closed

    override fun timeout(): IoTimeout = sink.timeout()

    override fun toString(): String = "buffer($sink)"

    /**
     * A second close returns at once. Remaining bytes are written and the sink is closed in
     * separate try blocks, so a failed write still closes the sink. If both steps fail, the write
     * error is the one rethrown, and closed is set before rethrowing.
     */
    override fun close() {
        if (closed) return
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) sink.write(buffer, buffer.size)
        } catch (t: Throwable) {
            thrown = t
        }
        try {
            sink.close()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t
        }
        closed = true
        if (thrown != null) throw thrown
    }
}
