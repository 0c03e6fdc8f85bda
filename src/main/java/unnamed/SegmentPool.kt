package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    /**
     * Highest power of two not above 2×CPUs−1, so LOCK_COUNT−1 works as a bit mask. Example: 4
     * CPUs give 7, then 4.
     */
    @JvmField
    val LOCK_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    /**
     * Singly-linked list of segments.
     */
    @JvmField
    val pool = Array(LOCK_COUNT) { AtomicReference<Segment?>() }

    @JvmStatic
    fun take(): Segment {
        // Thread ids spread callers over the buckets.
        val firstRef = pool[(Thread.currentThread().id and (LOCK_COUNT - 1).toLong()).toInt()]
        // Swapping in EMPTY marks the bucket as taken. Every path below puts a real head back.
        val first = firstRef.getAndSet(EMPTY)
        if (first === EMPTY) return Segment() // A 'lock' has been acquired; allocate a new segment.
        if (first == null) {
            firstRef.set(null)
            return Segment()
        }
        firstRef.set(first.next)
        first.next = null
        first.limit = 0
        return first
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        // Only detached segments may enter the pool.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.
        val firstRef = pool[(Thread.currentThread().id and (LOCK_COUNT - 1).toLong()).toInt()]
        val first: Segment? = firstRef.get()
        if (first === EMPTY) return // A 'lock' has been acquired; don't recycle this segment.
        val firstLimit = first?.limit ?: 0
        // 65536 bytes is eight segments of 8192 per bucket.
        if (firstLimit >= 65536) return // Pool is full.
        segment.next = first
        segment.pos = 0
        // The head's limit holds the pool's byte count.
        segment.limit = firstLimit + 8192
        // If the race is lost, the segment is dropped rather than retried.
        if (!firstRef.compareAndSet(first, segment)) segment.next = null // The pool was changed.
    }

    @JvmField
    val EMPTY: Segment = Segment(ByteArray(0), 0, 0, false, false)
}
