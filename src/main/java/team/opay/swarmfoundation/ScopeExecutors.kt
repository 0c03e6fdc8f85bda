/*
 * Wraps coroutine dispatchers as java Executors, so Runnable-based code can run on the main thread
 * or on IO threads. Each execute call creates a fresh scope with its own Job and launches the
 * command in it. When the command returns, the Job is cancelled, so each scope serves exactly one
 * task.
 */
package team.opay.swarmfoundation

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopeExecutors {
    val ioExecutor: Executor = IOExecutor()

    val mainExecutor: Executor = MainThreadExecutor()

    class MainThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            val scope = MainScope()
            scope.launch {
                command.run()
                // Cancelling the finished scope's Job releases it. This line is reached only if
                // command.run returns normally.
                scope.job.cancel()
            }
        }
    }

    class IOExecutor : Executor {
        override fun execute(command: Runnable) {
            val scope = IoScope()
            scope.launch {
                command.run()
                scope.job.cancel()
            }
        }
    }

    class MainScope: CoroutineScope {
        override val coroutineContext: CoroutineContext
        val job: Job

        init {
            job = Job()
            // Dispatchers.Main needs a main-thread dispatcher on the classpath, such as the
            // Android one.
            coroutineContext = Dispatchers.Main + job
        }
    }

    class IoScope: CoroutineScope {
        override val coroutineContext: CoroutineContext
        val job: Job

        init {
            job = Job()
            coroutineContext = Dispatchers.IO + job
        }
    }
}
