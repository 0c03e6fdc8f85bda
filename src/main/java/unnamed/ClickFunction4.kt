package unnamed

/** A click callback with four arguments (context, item, parent position, child position). */
typealias ClickFunction4<A, B, C, D, R> = (A, B, C, D) -> R
