package unnamed

/**
 * hasNext may suspend while next does not, so call next only after hasNext returned true.
 */
public interface ChannelIterator<out E> {
    /** Returns `true` if a [next] element is available. */
    public suspend operator fun hasNext(): Boolean

    /** Returns the next element in the iteration. */
    public operator fun next(): E
}
