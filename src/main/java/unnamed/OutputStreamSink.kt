/*
 * Adapts a Java OutputStream to Sink by draining bytes from a segmented Buffer into the stream.
 * Each fully read segment is unlinked and returned to SegmentPool, and the timeout is checked
 * before each chunk.
 */
package unnamed

import java.io.OutputStream

/** 创建一个 sink Java [OutputStream] */
internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : Sink {

    override fun toString() = "sink($out)"

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most the unread part of the head segment. For example, remaining 250 with
            // pos 0 and limit 100 writes 100 and loops for the other 150.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // The emptied segment is unlinked from the buffer before recycling, so the buffer
            // keeps no segment the pool may hand out again.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout = timeout

}
