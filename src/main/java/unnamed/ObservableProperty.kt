package unnamed

import kotlin.reflect.KProperty

/**
 * 实现"观察"属性的基类。
 *
 * @param initialValue 属性的初始值。
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    /**
     * 回调在新值被赋值前立即调用。
     *
     * @param property 要进行更改的属性。
     * @param oldValue 之前存储在属性中的属性值。
     * @param newValue 新赋值给属性的值。
     * @return 如果新值应该赋值给属性，则为true值；
     * 如果赋值应该失败，则为false，旧值保留在属性中。
     */
    protected abstract fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean

    /**
     * 回调在属性的值被更改后立即调用。
     *
     * @param property 要进行更改的属性。
     * @param oldValue 之前存储在属性中的属性值。
     * @param newValue 属性的新值。
     */
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }

    public override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * When beforeChange returns false, the old value stays and afterChange is not called. When it
     * returns true, afterChange runs after the new value is already stored.
     */
    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
