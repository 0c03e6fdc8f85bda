/*
 * Exposes the keys of a MapBuilder as a mutable set, reaching the builder's internal members
 * through the suppressed visibility checks; size, lookups, iteration and removals go straight to
 * the builder, so changes show in the map, while add and addAll always throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.MapBuilder

internal class BuilderBackedSet<E>(
    private val backing: MapBuilder<E, *>
) : AbstractSetBase<E>() {

    override val size: Int get() = backing.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        backing.clear()
    }

    /**
     * removeKey gives a negative result for an absent key, so only an actual removal returns true.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override operator fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override operator fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun removeAll(elements: Collection<E>): Boolean {
        // Checking first makes a read-only builder throw even when no element would match.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
