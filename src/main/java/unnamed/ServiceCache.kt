package unnamed

import team.opay.pay.spi.ServiceLoader

/**
 * Caches the first LanguageConfig found by ServiceLoader, keyed by its class name; if none is
 * found, null is returned and nothing is stored. Callers name the type they read it as
 * (getService<LanguageConfig>()).
 */
object ServiceCache {
    @JvmField
    val cache = linkedMapOf<String, Any>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(): T? {
        if (cache.containsKey(LanguageConfig::class.java.name)) {
            val cached = cache[LanguageConfig::class.java.name]
            if (cached != null) {
                return cached as T
            }
            // A stale entry is dropped and the service is loaded again
            cache.remove(LanguageConfig::class.java.name)
        }
        // Only the first provider is used; any later providers on the path are ignored.
        return ServiceLoader.load<LanguageConfig>(LanguageConfig::class.java).iterator().takeIf {
            it.hasNext()
        }?.next()?.also {
            if (!cache.containsKey(LanguageConfig::class.java.name)) {
                cache[LanguageConfig::class.java.name] = it
            }
        } as T?
    }
}
