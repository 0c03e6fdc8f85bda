/*
 * A single yes-or-no query that a shared screen base can ask before it lays out the content.
 */
package unnamed

/**
 * A screen that says whether its content goes into the common container (title bar, loading and
 * empty views) or fills the window on its own.
 */
interface ContainerOwner {
    fun needContainer(): Boolean
}
