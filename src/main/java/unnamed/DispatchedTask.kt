/*
 * Runs a dispatched coroutine continuation as a task. Subclasses supply the delegate and the
 * state, and run picks one outcome: resume with the Job's cancellation, resume with the stored
 * exception, or resume with the successful value. Any throwable from resuming or from afterTask is
 * wrapped in a CoroutinesInternalError and passed to handleCoroutineException with the delegate's
 * context.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {
    /**
     * 已调度和已延续的协程必须实现这个方法。
     * 要获取延续的状态，使用 [takeState]。
     */
    internal abstract fun getDelegate(): Continuation2<T>

    /**
     * **此方法仅供内部使用**
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * **此方法仅供内部使用**
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * **此方法仅供内部使用**
     */
    public abstract fun takeState(): Any?

    /**
     * **此方法仅供内部使用**
     */
    open fun cancelResult(state: Any?, cause: CancellationException) {}

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // 协程状态在延续上下文内部获取
                val exception = getExceptionalResult(state)
                // The Job is looked up only when the state holds no exception and the mode is
                // cancellable, so an exceptional state is delivered as it is even if the Job was
                // cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                // An inactive Job wins over a successful state: cancelResult lets the subclass
                // handle the unused state, then the continuation resumes with the cancellation
                // cause.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            // 这是不可恢复的异常，必须稍后报告
            fatalException = e
        } finally {
            // runCatching keeps a failure in afterTask from escaping the finally block and hiding
            // fatalException, so both can be reported together.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Returns without reporting when both arguments are null. When both are set, the afterTask
     * failure is attached to the resume failure as suppressed, so a single error carries both.
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // At least one argument is non-null here, so the !! below cannot fail.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!
        )

        handleCoroutineException(getDelegate().context, reason)
    }
}
