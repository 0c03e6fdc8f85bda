package unnamed

/** Null-safe list picks shared by Java and Kotlin callers. */
object CollectionUtils2 {
    /** The element at index, or null when the index is outside the list. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> toArrayList(list: Collection<T>?): ArrayList<T>? = list?.let { ArrayList(it) }

    /** At most the first max elements. */
    @JvmStatic
    fun <T> limitSize(list: List<T>, max: Int): List<T> = list.take(max)

    /** The first element, or null for an empty list. */
    @JvmStatic
    fun <T> pickElement(list: List<T>): T? = list.firstOrNull()
}
