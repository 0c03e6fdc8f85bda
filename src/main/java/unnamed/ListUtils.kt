package unnamed

/**
 * Builds the mutable lists that screens hand on (view-model lists, fixed name lists).
 */
object ListUtils {
    @JvmStatic
    @JvmName("arrayToArrayList")
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> arrayListOf(vararg items: T): ArrayList<T> = ArrayList(items.asList())

    @JvmStatic
    fun <T> newArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> asArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> vmsOf(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
