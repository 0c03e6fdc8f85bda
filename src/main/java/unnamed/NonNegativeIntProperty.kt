/*
 * Int delegate that refuses negative writes: when beforeChange returns false the old value stays,
 * so assigning -1 after 5 leaves 5.
 */
package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NonNegativeIntProperty(initialValue: Int) : ObservableProperty<Int>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean =
        newValue >= 0
}
