/*
 * Holds three executors: disk work on one thread in submission order, network work on a pool of
 * three, and main-thread work.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppExecutors(
  diskIO: ExecutorService,
  networkIO: ExecutorService,
  mainThread: MainThreadExecutor
) {
  @JvmField
  val diskIO: Executor = diskIO
  @JvmField
  val networkIO: Executor = networkIO
  @JvmField
  val mainThread: Executor = mainThread

  constructor() : this(
    Executors.newSingleThreadExecutor(),
    Executors.newFixedThreadPool(3),
    MainThreadExecutor()
  )

  class MainThreadExecutor: Executor {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
      // Posts instead of running inline, so the command runs later even when called on the main
      // thread.
      handler.post(command)
    }

  }
}
