/*
 * Implements TypeBinding for a ValueHandler of any type without adding any members.
 */
package unnamed;

public final class EmptyDataSourceMarker implements TypeBinding<ValueHandler<? extends Object>> {
}
