/*
 * Collection helpers: a bulk add, and a removal that drops elements whose predicate result equals
 * expectedValue.
 */
package unnamed

fun <T> MutableCollection<in T>.addAll(elements: Collection<T>) {
    if (elements is Collection) {
        addAll(elements)
        return
    }
    for (item in elements) this.add(item)
}

/**
 * Returns true if anything was removed; passing false as expectedValue removes the elements the
 * predicate rejects.
 */
fun <T> MutableCollection<T>.removeAllBy(predicate: (T) -> Boolean, expectedValue: Boolean): Boolean {
    val each = iterator()
    var result = false
    while (each.hasNext()) {
        if (predicate(each.next()) == expectedValue) {
            each.remove()
            result = true
        }
    }
    return result
}
