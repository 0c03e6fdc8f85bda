/*
 * Entry set whose contains and remove return false for anything that is not a Map.Entry, and
 * otherwise hand off to containsEntry and removeEntry.
 */
package unnamed

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractSetBase<E>() {
    /**
     * By default this falls back to the base set's remove, with an unchecked cast back to E.
     */
    open fun removeEntry(element: Map.Entry<K, V>): Boolean {
        @Suppress("UNCHECKED_CAST")
        return super.remove(element as E)
    }

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    override final fun contains(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return containsEntry(element as Map.Entry<K, V>)
    }

    override final fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return removeEntry(element as Map.Entry<K, V>)
    }
}
