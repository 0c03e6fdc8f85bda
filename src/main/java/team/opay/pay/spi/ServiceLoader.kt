/*
 * Wraps java.util.ServiceLoader, creating every registered implementation at load time and keeping
 * them in a list.
 */
package team.opay.pay.spi

/**
 * The implementations of a service interface registered under META-INF/services, instantiated
 * in registration order.
 */
class ServiceLoader<T> private constructor(private val services: List<T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = services.iterator()

    fun list(): List<T> = services

    companion object {
        /**
         * Uses the service interface's own class loader, so implementations must be visible to it.
         */
        @JvmStatic
        fun <T> load(service: Class<T>): ServiceLoader<T> =
            ServiceLoader(java.util.ServiceLoader.load(service, service.classLoader).toList())
    }
}
