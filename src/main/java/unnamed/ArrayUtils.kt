/*
 * Both helpers treat a null array as empty; toArrayList copies the items into a new, changeable
 * ArrayList.
 */
package unnamed

/** Array helpers of the contacts, analytics and input screens. */
object ArrayUtils {
    @JvmStatic
    fun <T> toList(array: Array<out T>?): List<T> = array?.toList() ?: emptyList()

    @JvmStatic
    fun <T> toArrayList(array: Array<out T>?): ArrayList<T> = ArrayList(toList(array))
}
