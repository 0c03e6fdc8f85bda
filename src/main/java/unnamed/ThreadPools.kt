/*
 * Lazy executors that live as long as the process: each is built on first access and then reused.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared executors of the web container: background work (picture download, share image),
 * disk I/O, and hand-off back to the main thread.
 */
object ThreadPools {
    @JvmStatic
    val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    val backgroundExecutor: ExecutorService get() = executor

    @JvmStatic
    val ioExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(2) }

    @JvmStatic
    val mainExecutor: Executor by lazy {
        val handler = Handler(Looper.getMainLooper())
        // Posts to the main looper's queue, so even a call made on the main thread runs later, not
        // inline.
        Executor { handler.post(it) }
    }
}
