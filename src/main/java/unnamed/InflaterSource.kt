/*
 * Decompresses bytes pulled from a buffered source with a java.util.zip.Inflater, writing the
 * output straight into the sink's tail segment. read calls inflate repeatedly until some bytes
 * come out or the inflater finishes or needs a dictionary. If the source runs dry first, read
 * throws EOFException. inflate hands the inflater the whole head segment of the source buffer,
 * then skips only what the inflater consumed, tracking the rest in pendingBytes between calls.
 * close ends the inflater once and then closes the source.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A source that uses [java.util.zip.Inflater] to decompress data read from another source.
 */
class InflaterSource(
        source: RealBufferedSource,
        private val inflater: Inflater
) : Source {
  private val source: BufferedSource = source

  private var closed = false

  private var pendingBytes = 0

  @Throws(IOException::class)
  fun inflate(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      // Inflate into the tail segment of the sink, at most what still fits in it.
      val tail = sink.writableSegment(1)
      // Caps output to the tail's free room; if SIZE minus limit is 192, a request of 1000
      // inflates at most 192 bytes.
      val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()

      // Fill our buffer with data from the to-be-inflated source.
      if (inflater.needsInput() && !source.exhausted()) {
        val head = source.buffer.head!!

        pendingBytes = head.limit - head.pos
        inflater.setInput(head.data, head.pos, pendingBytes)
      }

      // Decompress the inflater's compressed data into the sink buffer.
      val bytesInflated = inflater.inflate(tail.data, tail.limit, maxToCopy)

      // Release the bytes the inflater consumed from the source.
      if (pendingBytes != 0) {
        // Bytes the inflater took since setInput; for example, 100 pending with 30 remaining skips
        // 70 and leaves pendingBytes at 30.
        val wasConsumed = pendingBytes - inflater.remaining
        pendingBytes -= wasConsumed
        source.skip(wasConsumed.toLong())
      }

      // If we inflated bytes, adjust the tail to reflect that.
      if (bytesInflated > 0) {
        tail.limit += bytesInflated
        sink.size += bytesInflated
        return bytesInflated.toLong()
      }

      if (tail.pos == tail.limit) {
        // We allocated a tail segment, but didn't end up needing it. Recycle!
        sink.head = tail.pop()
        SegmentPool.recycle(tail)
      }

      return 0
    } catch (e: DataFormatException) {
      throw IOException(e)
    }

  }

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    do {
      val bytesInflated = inflate(sink, byteCount)
      if (bytesInflated > 0L) return bytesInflated
      if (inflater.finished() || inflater.needsDictionary()) return -1L
    } while (!source.exhausted())
    throw EOFException("source exhausted prematurely")
  }

  override fun timeout(): Timeout = source.timeout()

  @Throws(IOException::class)
  override fun close() {
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }
}
