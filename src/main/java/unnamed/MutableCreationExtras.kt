/*
 * A writable CreationExtras. It starts from a copy of other extras, then lets entries be read and
 * set by key.
 */
package unnamed

class MutableCreationExtras : CreationExtras {

    constructor() : this(CreationExtras.Empty)

    constructor(initialExtras: CreationExtras) : super() {
        map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: Key<T>): T? = map[key] as T?

    operator fun <T> set(key: Key<T>, t: T?) {
        map[key] = t
    }
}
