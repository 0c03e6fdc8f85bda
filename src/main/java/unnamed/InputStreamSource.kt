/*
 * Adapts a blocking InputStream to Source by reading straight into the tail segment of a Buffer.
 * Each read checks the timeout first and copies at most one segment's free space. At end of
 * stream, a tail segment that received no data is unlinked and returned to the pool.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
  private val input: InputStream,
  private val timeout: Timeout,
) : Source {
  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) return 0L
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    try {
      timeout.throwIfReached()
      val tail = sink.writableSegment(1)
      // For example, byteCount 1000 with tail.limit 8000 copies at most 192 bytes.
      val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
      val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        if (tail.pos == tail.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1L
      }
      tail.limit += bytesRead
      sink.size += bytesRead.toLong()
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Only the Android getsockname failure becomes an IOException, and any other assertion error
      // propagates unchanged.
      if (ViewUtils.isAndroidGetsocknameError(e)) throw IOException(e)
      throw e
    }
  }

  override fun close() = input.close()

  override fun timeout() = timeout

  override fun toString() = "source($input)"
}
