/*
 * Runs one of four actions on target, chosen by kind, so a single Runnable class can be posted for
 * several jobs. Target must have the type that kind expects, or the cast throws
 * ClassCastException. Kind 0 invalidates the activity menu, 1 runs a stored runnable once, 2
 * invalidates through ViewInvalidator, and any other kind checks the reporter's state under its
 * lock.
 */
package unnamed

import androidx.activity.ComponentActivity

class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> {
                val holder = target as ComponentActivity.f
                val runnable = holder.b
                if (runnable != null) {
                    runnable.run()
                    // Clearing b after the run makes a repeated kind 1 task do nothing.
                    holder.b = null
                }
            }
            2 -> ViewInvalidator.invalidate(target as ViewInvalidator)
            else -> {
                val reporter = target as FullyDrawnReporter
                synchronized(reporter.c) {
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }
        }
    }
}
