/*
 * Implementations decide where files live, and resolveFile may return null.
 */
package unnamed

import java.io.File

/** Hands out the file cached under a key, and reports results for a key. */
interface FileProvider {
    fun resolveFile(key: CacheKey): File?

    fun onResult(key: CacheKey, onResult: ResultListener<*>)
}
