package unnamed

/** A task a view posts to itself and cancels with removeCallbacks (CodeInputField's caret blink). */
typealias PendingRunnable = Runnable
