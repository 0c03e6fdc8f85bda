package unnamed

/** A click callback with three arguments, e.g. (context, item, position). */
typealias ClickFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
