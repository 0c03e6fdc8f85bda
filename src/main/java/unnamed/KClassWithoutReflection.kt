/*
 * Wraps a Java Class for use where Kotlin reflection is unavailable. Equality, hash and text all
 * come from jClass alone.
 */
package unnamed

class KClassWithoutReflection(val jClass: Class<*>) : JavaClassContainer {
    override fun equals(other: Any?): Boolean {
        // Two separate wrappers of the same Class compare equal.
        return other is KClassWithoutReflection && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }

    override fun getJavaClass(): Class<*> {
        return jClass
    }
}
