/*
 * Both wrap the array without copying it, so later writes to the array show in the list.
 */
package unnamed

/**
 * Builds the fixed lists of names that screens hand on.
 */
object ListUtils {
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
