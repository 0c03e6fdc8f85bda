/*
 * Holds a continuation's completed result with optional cancellation handlers, an
 * idempotent-resume token and a cancellation cause.
 */
package unnamed

@PublishedApi
internal data class CompletedContinuation(
    @JvmField
    val result: Any?,
    @JvmField
    val cancelHandler: xm? = null,
    @JvmField
    val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField
    val idempotentResume: Any? = null,
    @JvmField
    val cancelCause: Throwable? = null
)
