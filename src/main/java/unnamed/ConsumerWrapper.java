/*
 * Final generic ValueCodec implementation that declares no members of its own.
 */
package unnamed;

public final class ConsumerWrapper<T> implements ValueCodec {
}
