/*
 * Null-safe ordering helpers: compareNullable puts null before any non-null value, and
 * naturalOrder casts the shared NaturalOrderComparator.
 */
package unnamed

import java.util.Comparator

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return when {
        a === b -> 0 // either 2 nulls or references to the same comparable
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}

@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
