/*
 * This is a fun interface, so Kotlin callers can pass a plain lambda for onHeaderClick.
 */
package unnamed

/**
 * A tap on SpaceItemDecoration's pinned header: id is the tapped child's id from the builder's headerIds, or -1 for
 * the header itself; position is the adapter position the header stands for.
 */
fun interface UriFilter {
    fun onHeaderClick(id: Int, position: Int)
}
