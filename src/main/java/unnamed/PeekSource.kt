package unnamed

import java.io.IOException

/**
 * A source which peeks into a BufferedSource, reading its buffered bytes ahead without consuming
 * them. It becomes invalid once the upstream buffer is read from.
 */
internal class PeekSource
/** Returns a source that reads `upstream` without consuming it.  */
(upstream: BufferedSource) : Source {
    private var position = 0L
    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // Valid only while upstream's head segment and its pos match the snapshot; any upstream
        // read invalidates this source.
        check(
                head?.run { this === buffer.head && headPos == buffer.head!!.pos } ?: true,
        ) { "Peek source is invalid because upstream source was used" }
        if (byteCount == 0L) return 0L
        // Asks upstream to buffer at least one byte past position; returns -1 at end of stream.
        if (!upstream.request(position + 1)) return -1L
        // Snapshot taken lazily when upstream was empty at construction, so later checks have a
        // segment to compare.
        if (head == null && buffer.head != null) {
            head = buffer.head
            headPos = buffer.head!!.pos
        }
        // Copies without consuming, capped by what upstream currently buffers beyond position.
        val toCopy = minOf(byteCount, buffer.size - position)
        buffer.n(position, sink, toCopy)
        position += toCopy
        return toCopy
    }

    private val upstream: BufferedSource
    private val buffer: Buffer
    /** Snapshot of the upstream buffer's head segment; null while the upstream buffer is empty.  */
    private var head: Segment?

    /** Position within `head` at the time of the snapshot, or -1 if there is no head.  */
    private var headPos: Int
    private var closed = false

    override fun timeout(): Timeout {
        return upstream.timeout()
    }

    // Only marks this source closed; upstream stays open.
    override fun close() {
        closed = true
    }

    init {
        this.upstream = upstream
        buffer = upstream.buffer
        head = buffer.head
        headPos = if (head != null) head!!.pos else -1
    }
}
