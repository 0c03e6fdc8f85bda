/*
 * Resumes a dispatched task's continuation with the task's stored state. It resumes either through
 * the delegate or in place under the continuation's thread context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    // takeState is read once. Its state becomes a failure when getExceptionalResult finds an
    // exception, and the successful value otherwise.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult<T>(state))
    }
    if (undispatched) {
        // Resume in place, under the delegate's thread context
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        // When thread elements were installed, updateUndispatchedCompletion may return a
        // completion that takes over restoring them.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The old context is restored, even if resumeWith throws, when there is no such
            // completion or its clearThreadContext() returns true.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
