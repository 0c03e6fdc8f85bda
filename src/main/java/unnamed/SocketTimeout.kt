/*
 * Timeout watchdog for a socket. On timeout it closes the socket, which makes reads or writes
 * blocked on it fail, and it builds the SocketTimeoutException reported for that timeout.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketTimeout(val socket: Socket) : TimeoutWatchdog() {
    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            LogHolder.logger.log(
                Level.WARNING,
                "Failed to close timed out socket $socket",
                e,
            )
        } catch (e: AssertionError) {
            // AssertionErrors that isIgnorableCloseError accepts are logged like exceptions, and
            // any other is rethrown.
            if (!isIgnorableCloseError(e)) throw e
            LogHolder.logger.log(
                Level.WARNING,
                "Failed to close timed out socket $socket",
                e,
            )
        }
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        // The message is always "timeout". A non-null cause is attached through initCause, and a
        // null one leaves the cause unset.
        return SocketTimeoutException("timeout").apply {
            cause?.let {
               initCause(it)
            }
        }
    }
}
