/*
 * Long range from start to endInclusive with a fixed step of 1, iterated by
 * LongProgressionIterator.
 */
package unnamed

public open class LongProgression(start: Long, endInclusive: Long) : Iterable<Long> {
    @JvmField
    public val start: Long = start

    @JvmField
    public val endInclusive: Long

    @JvmField
    public val step: Long

    init {
        var lastElement = endInclusive
        // Align the last element to a step of 1
        if (start < endInclusive) {
            // Any Long % 1 is 0, so endMod, startMod and diff are all 0 and lastElement stays
            // unchanged; for example, 3..7 keeps 7.
            val endMod = endInclusive % 1L
            val endRem = if (endMod < 0L) endMod + 1L else endMod
            val startMod = start % 1L
            val diff = (endRem - (if (startMod < 0L) startMod + 1L else startMod)) % 1L
            lastElement -= if (diff < 0L) diff + 1L else diff
        }
        this.endInclusive = lastElement
        step = 1L
    }

    final override fun iterator(): Iterator<Long> = LongProgressionIterator(start, endInclusive, step)

    public companion object
}
