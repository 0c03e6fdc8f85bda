/*
 * Linear interpolation; for example, mapRange(10, 2, 0.5, 100) gives 100 + 0.5 × 8 = 104.
 */
package unnamed

object CommonUtils {
    /** The value at [fraction] of the way from [start] to [end], counted from [base]. */
    @JvmStatic
    fun mapRange(end: Float, start: Float, fraction: Float, base: Float): Float = base + fraction * (end - start)
}
