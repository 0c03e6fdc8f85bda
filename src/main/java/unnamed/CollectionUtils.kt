package unnamed

object CollectionUtils {
    /** A new mutable list holding [items] in order. */
    @JvmStatic
    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
