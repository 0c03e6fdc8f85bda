/*
 * Each call makes a new executor with one worker thread and a 100-task queue; once the queue is
 * full, the thread that submits runs the task itself.
 */
package team.opay.pay.pakistan.arch.logger

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object HttpLoggerLogExecutor: (() -> ThreadPoolExecutor) {
    override fun invoke(): ThreadPoolExecutor {
        val queue = LinkedBlockingQueue<Runnable>(100)

        val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue)
        executor.rejectedExecutionHandler = ThreadPoolExecutor.CallerRunsPolicy()
        return executor
    }
}
