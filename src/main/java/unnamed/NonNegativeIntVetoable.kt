/*
 * Delegated Int property that rejects negative assignments and keeps its previous value.
 */
package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NonNegativeIntVetoable(initialValue: Int) : ObservableProperty<Int>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int) = newValue >= 0
}
