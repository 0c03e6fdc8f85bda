/*
 * Records a suppressed exception on a Throwable through reflection. The nested holder looks up the
 * public addSuppressed(Throwable) method once, when it is first initialized. addSuppressed then
 * invokes that method, and does nothing when it was not found. createRandom returns a
 * RandomHolder.
 */
package unnamed

import java.lang.reflect.Method

import kotlin.random.Random

open class ThrowableSuppressor2 {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no method was found the safe call skips the invoke, and no suppression is recorded.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethodHolder {

        @JvmField
        val addSuppressedMethod: Method?

        init {
            var i = 0
            val methods = Throwable::class.java.methods

            val length = methods.size

            var method: Method? = null

            while (i < length) {
                val m = methods[i]

                val name = m.name
                val parameterTypes = m.parameterTypes
                // The method is matched by name together with a single Throwable parameter, so
                // another overload with the same name is not picked.
                if (name == "addSuppressed" &&
                    parameterTypes.size == 1 &&
                    parameterTypes[0] == Throwable::class.java
                ) {
                    method = m
                    break
                }
                i++
            }

            this.addSuppressedMethod = method

            for (aMethod in methods) {
                if (aMethod.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    open fun createRandom(): Random {
        return RandomHolder()
    }
}
