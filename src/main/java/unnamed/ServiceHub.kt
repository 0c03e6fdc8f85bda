/*
 * Looks up service implementations through ServiceLoader and takes the first one found. Only class
 * names in an allow-list are cached, so those types return the same instance once loaded, while
 * other types are loaded again on each call. The public getters are aliases that all pass through
 * Lookup.getService, whereas the list methods go straight to ServiceLoader without the cache.
 */
package unnamed

import team.opay.pay.spi.ServiceLoader
import team.opay.swarmfoundation.data.ICombinationDataGenerator

object ServiceHub {
    private val serviceCache = mutableMapOf<String, Any>()
    /**
     * Only ICombinationDataGenerator is cached; adding a class name here makes its first loaded
     * instance shared.
     */
    private val allowedServices =  setOf(
        ICombinationDataGenerator::class.java.name
    )

    object Lookup {
        @JvmStatic
        fun <T>getService(c: Class<T>): T? {
            if (allowedServices.contains(c.name) && serviceCache.containsKey(c.name)) {
                return serviceCache[c.name] as T?
            }
            return ServiceLoader.load(c).iterator().takeIf {
                it.hasNext()
            }?.next()?.also {
                if (allowedServices.contains(c.name) && !serviceCache.containsKey(c.name)) {
                    serviceCache[c.name] = it as Any
                }
            }.run {
                // For an allowed type the result is read back from the cache; if no implementation
                // was found, it is null.
                if (allowedServices.contains(c.name)) {
                    return@run serviceCache[c.name] as T
                }
                return@run this as T?
            }
        }

        @JvmStatic
        fun <T>listServices(c: Class<T>) = ServiceLoader.load(c).list().iterator()
    }

    // Callers reach the lookup under several names; each hands on to Lookup.

    val instance: ServiceHub
        get() = this

    @JvmStatic
    fun <T> getService(c: Class<out T>): T? = Lookup.getService(c)

    @JvmStatic
    fun <T> get(c: Class<out T>): T? = Lookup.getService(c)

    @JvmStatic
    fun <T> find(c: Class<out T>): T? = Lookup.getService(c)

    @JvmStatic
    fun <T> ask(c: Class<out T>): T? = Lookup.getService(c)

    inline fun <reified T> get(): T? = Lookup.getService(T::class.java)

    inline fun <reified T> service(): T? = Lookup.getService(T::class.java)

    @JvmStatic
    fun <T> getServices(c: Class<T>): Iterator<T> = Lookup.listServices(c)

    inline fun <reified T> listService(): List<T> = ServiceLoader.load(T::class.java).list()
}
