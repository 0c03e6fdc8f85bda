/*
 * Shares one single-thread executor, so submitted tasks run one at a time.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    val executor: ExecutorService = Executors.newSingleThreadExecutor(ShareThreadNamedFactory())
}
