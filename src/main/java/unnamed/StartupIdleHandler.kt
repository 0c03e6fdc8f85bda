/*
 * An IdleHandler that calls the location Utils' initialize with the given context when the message
 * queue it is added to runs out of work.
 */
package unnamed

import android.content.Context
import android.os.MessageQueue

import team.opay.olocation.Utils

/**
 * Startup work the splash defers until the main queue is idle: the location module's setup (the
 * splash does it at once when the handler cannot be registered). Runs once.
 */
class StartupIdleHandler(private val context: Context) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        Utils.initialize(context)
        // Returning false removes the handler from the queue after this call, so initialization
        // runs once per registration.
        return false
    }
}
