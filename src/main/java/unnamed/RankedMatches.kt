/*
 * A match list paired with a position and a score, ordered by ascending score and then by
 * ascending position.
 */
package unnamed

internal class RankedMatches(
    @JvmField
    val matches: List<SearchMatch>,
    @JvmField
    val position: Int,
    @JvmField
    val score: Int
) : Comparable<RankedMatches> {
    /**
     * Equal scores fall back to position, so earlier positions sort first.
     */
    override fun compareTo(other: RankedMatches): Int {
        val compareScore = score.compareTo(other.score)
        if (compareScore != ZERO) {
            return compareScore
        }
        return position.compareTo(other.position)
    }

    companion object {
        private const val ZERO = 0
        /**
         * Holds maximum score and position, so no other instance sorts after it.
         */
        private val NO_MATCH = RankedMatches(
            matches = emptyList(),
            position = Int.MAX_VALUE,
            score = Int.MAX_VALUE
        )

    }
}
