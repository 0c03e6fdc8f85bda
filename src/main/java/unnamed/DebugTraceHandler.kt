/*
 * A single callback with no arguments; implementations learn only that a trace arrived.
 */
package unnamed

import team.opay.KeepNoProguard

/** Told of each debug trace a web page sends (found by service lookup). */
interface DebugTraceHandler : KeepNoProguard {
    fun onTrace()
}
