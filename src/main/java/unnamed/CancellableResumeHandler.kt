/*
 * Cancels the held continuation from handleCancel, using the cause derived from job. A reusable
 * continuation whose state can keep that cause is not cancelled here. Only a non-reusable
 * continuation is also detached from its parent.
 */
package unnamed

class CancellableResumeHandler(
		@JvmField val cancellableContinuation: CancellableContinuation<*>
) : CancelHandler() {
	override fun handleCancel(cause: Throwable?) {
		val continuation = cancellableContinuation
		val cancellationCause = continuation.getCancellationCause(job)
		// true when the reusable continuation keeps the cancellation for later
		var postponed = false
		if (continuation.isReusable()) {
			val dispatched = continuation.delegate as DispatchedContinuation<*>
			val updater = DispatchedContinuation.reusableStateUpdater
			// Retries until a compare-and-set succeeds: a claimed state takes the cause and
			// postpones cancellation, a stored Throwable means a cause is already waiting, and any
			// other state is reset to null so cancellation goes ahead now.
			while (true) {
				val state = updater.get(dispatched)
				if (state == REUSABLE_CLAIMED) {
					if (updater.compareAndSet(dispatched, REUSABLE_CLAIMED, cancellationCause)) {
						postponed = true
						break
					}
				} else if (state is Throwable) {
					postponed = true
					break
				} else if (updater.compareAndSet(dispatched, state, null)) {
					break
				}
			}
		}
		if (!postponed) {
			continuation.cancel(cancellationCause)
			if (!continuation.isReusable()) {
				continuation.detachChild()
			}
		}
	}
}
