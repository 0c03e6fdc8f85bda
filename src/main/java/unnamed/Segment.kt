package unnamed

/**
 * A segment of a buffer.
 *
 * Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 */
class Segment {
  /** The bytes of this segment. */
  val data: ByteArray

  /** The next byte of application data byte to read in this segment. */
  var pos: Int = 0

  /** The first byte of available data ready to be written to. */
  var limit: Int = 0

  /** True if other segments use the same byte array. */
  var shared: Boolean = false

  /** True if this segment owns the byte array and can append to it, extending `limit`. */
  var owner: Boolean = false

  /** Next segment in a linked or circularly-linked list. */
  var next: Segment? = null

  /** Previous segment in a circularly-linked list. */
  var prev: Segment? = null

  /**
   * A new segment owns a fresh SIZE-byte array and is not shared.
   */
  constructor() {
    this.data = ByteArray(SIZE)
    this.owner = true
    this.shared = false
  }

  constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
    this.data = data
    this.pos = pos
    this.limit = limit
    this.shared = shared
    this.owner = owner
  }

  /**
   * Removes this segment of a circularly-linked list and returns its successor.
   * Returns null if the list is now empty.
   */
  fun pop(): Segment? {
    // A lone segment links to itself, so popping it returns null.
    val result = if (next !== this) next else null
    prev!!.next = next
    next!!.prev = prev
    next = null
    prev = null
    return result
  }

  /**
   * Appends `segment` after this segment in the circularly-linked list.
   */
  fun push(segment: Segment) {
    segment.prev = this
    segment.next = next
    // This segment must already be linked into a list; a null next throws here.
    next!!.prev = segment
    next = segment
  }

  /** Moves `byteCount` bytes from this segment to `sink`. */
  fun writeTo(sink: Segment, byteCount: Int) {
    check(sink.owner) { "only owner can write" }
    // Shift the sink when the bytes do not fit after limit. For example, with limit 8000, count
    // 300 and pos 500, 8300 minus 500 is 7800, which fits once the data moves to 0.
    if (sink.limit + byteCount > SIZE) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw IllegalArgumentException()
      if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
      sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
      sink.limit -= sink.pos
      sink.pos = 0
    }

    // The bytes are appended at the sink's limit and consumed from this segment's pos.
    data.copyInto(sink.data, sink.limit, this.pos, this.pos + byteCount)
    sink.limit += byteCount
    this.pos += byteCount
  }

  /**
   * Returns a new segment that shares the underlying byte array with this. Adjusting pos and
   * limit are safe but writes are forbidden. This also marks the current segment as shared.
   */
  fun share(): Segment {
    // Marks this segment shared so it will not shift the array under the copy. The copy is not the
    // owner and cannot append.
    shared = true
    return Segment(data, pos, limit, true, false)
  }

  companion object {
    /** The size of all segments in bytes. */
    const val SIZE = 8192
  }
}
