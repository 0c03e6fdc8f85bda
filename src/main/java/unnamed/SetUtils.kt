/*
 * Exposes the standard library's internal SetBuilder.build, which is reachable here only because
 * visibility errors are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.SetBuilder

fun <E> build(builder: SetBuilder<E>): Set<E> {
    return builder.build()
}
