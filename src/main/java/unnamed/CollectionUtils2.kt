/*
 * Kotlin's own null-aware calls do the work, so a null list always gives null instead of throwing.
 */
package unnamed

/** Null-safe list picks shared by Java and Kotlin callers. */
object CollectionUtils2 {
    /** The element at index, or null when the index is outside the list. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /**
     * Builds a new ArrayList of the same elements, so later changes to either list leave the other
     * untouched.
     */
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>?): ArrayList<T>? = list?.let { ArrayList(it) }
}
