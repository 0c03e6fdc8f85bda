/*
 * One-method contract. The owner must call release itself once done.
 */
package unnamed

/** Something that holds resources until [release] is called. */
interface Releasable {
    fun release()
}
