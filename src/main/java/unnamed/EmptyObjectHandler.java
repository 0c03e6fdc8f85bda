/*
 * Implements ValueHandler for Object and adds no members of its own.
 */
package unnamed;

public final class EmptyObjectHandler implements ValueHandler<Object> {
}
