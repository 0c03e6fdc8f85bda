/*
 * Filter that decides whether it applies to a FlowSlot and builds that slot's bindings array.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class TypedFilter<F> {
    public abstract boolean isApplicable(FlowSlot t);

    @NotNull
    public abstract Continuation2[] createBindings(FlowSlot t);
}
