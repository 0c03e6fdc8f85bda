/*
 * Holds off reporting that an activity is fully drawn until its outstanding work is done, and all
 * state is changed under lock. countDown lowers pendingCount, and when it reaches zero it posts
 * reportRunnable on executor once. markFullyDrawn sets the drawn flag, then runs and clears the
 * registered callbacks.
 */
package unnamed

import androidx.activity.ComponentActivity

import java.util.concurrent.Executor

class FullyDrawnReporter(
    executor: ComponentActivity.e,
    reportFullyDrawn: ReportFullyDrawnAction
) {
    val executor: Executor = executor
    val reportFullyDrawn: () -> Unit = reportFullyDrawn
    val lock = Any()
    val reportRunnable: IndexedRunnable = IndexedRunnable(this, 3)

    var reportFullyDrawn_ = false
    val fullyDrawnCallbacks = ArrayList<() -> Unit>()
    var reportScheduled = false
    var pendingCount = 0

    // Schedules the report once the last pending reporter is removed.
    fun countDown() {
        synchronized(lock) {
            // After markFullyDrawn, or when nothing is pending, a call changes nothing, so the
            // count never drops below zero.
            if (!reportFullyDrawn_ && pendingCount > 0) {
                val newCount = pendingCount - 1
                pendingCount = newCount

                if (!reportScheduled && newCount == 0) {
                    // The flag is set before posting, so a later call cannot schedule the runnable
                    // a second time.
                    reportScheduled = true
                    executor.execute(reportRunnable)
                }
            }
        }
    }

    fun markFullyDrawn() {
        synchronized(lock) {
            reportFullyDrawn_ = true

            for (callback in fullyDrawnCallbacks) {
                callback.invoke()
            }

            fullyDrawnCallbacks.clear()
        }
    }
}
