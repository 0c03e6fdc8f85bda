/*
 * Generic FlowCollector implementation whose body declares no fields or methods.
 */
package unnamed;

public final class EmptyFlowCollector<T> implements FlowCollector {
}
