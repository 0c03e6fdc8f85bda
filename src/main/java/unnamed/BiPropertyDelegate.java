/*
 * Types a property read through two receivers; both the property and its getter act as
 * two-argument functions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface BiPropertyDelegate<D, E, V> extends KProperty<V>, Function2<D, E, V> {
    Object getDelegate(D receiver, E receiver2);

    @NotNull
    BiPropertyGetter<D, E, V> getGetter();

    public interface BiPropertyGetter<D, E, V> extends KProperty.Getter<V>, Function2<D, E, V> {
    }
}
