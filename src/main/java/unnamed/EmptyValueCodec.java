/*
 * Declares a ValueCodec implementation with no members; T appears nowhere in its body.
 */
package unnamed;

public final class EmptyValueCodec<T> implements ValueCodec {
}
