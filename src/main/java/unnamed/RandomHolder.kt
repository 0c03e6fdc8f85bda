/*
 * Supplies a java.util.Random per thread through a ThreadLocal, so each thread lazily creates and
 * keeps its own instance.
 */
package unnamed

import java.util.Random

internal class RandomHolder : AbstractPlatformRandom() {
    private val implStorage = PerThreadRandom()

    override val impl: Random
        get() = implStorage.get()

    private class PerThreadRandom : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
