/*
 * Any two ConstantKey instances are equal because equals checks only the type; DEFAULT is the
 * constant zero.
 */
package unnamed

internal class ConstantKey : Keyed {
    override fun equals(other: Any?): Boolean {
        return other is ConstantKey
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }

    companion object {
        const val DEFAULT = 0
    }
}
