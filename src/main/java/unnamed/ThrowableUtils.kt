/*
 * Throwable extensions: one adds a suppressed exception through ThrowableReporter unless both are
 * the same object, and the other renders the full stack trace to a string.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception)
        ThrowableReporter.instance.addSuppressed(this, exception)
}

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
