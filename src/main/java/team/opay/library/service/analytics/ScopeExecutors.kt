/*
 * Runs each submitted Runnable as a coroutine launched on AppDispatchers.main, inside a new scope
 * with its own Job. The job is cancelled after the command finishes.
 */
package team.opay.library.service.analytics

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppDispatchers

internal class ScopeExecutors {
    val executor: Executor = IOExecutor()

    internal abstract class MainThreadScope : CoroutineScope

    internal class IOScope : CoroutineScope {
        val job = Job()
        /**
         * Each IOScope owns a separate Job, so cancelling one command's job leaves other commands
         * running.
         */
        override val coroutineContext: CoroutineContext = AppDispatchers.main + job
    }

    internal class IOExecutor : Executor {
        override fun execute(command: Runnable) {
            val scope = IOScope()
            scope.launch {
                command.run()
                // each scope runs a single command, so its job is released afterwards
                scope.job.cancel()
            }
        }
    }
}
