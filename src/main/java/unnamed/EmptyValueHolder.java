/*
 * ValueSource implementation whose body declares no fields or methods at all.
 */
package unnamed;

public final class EmptyValueHolder<T> implements ValueSource<T> {
}
