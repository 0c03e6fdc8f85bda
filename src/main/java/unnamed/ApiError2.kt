/*
 * Wraps a raw error message as an error value whose type is always ErrorType.OTHER. The
 * constructor only logs the HTTP status and error code, and equality and hashing use just the type
 * and the message.
 */
package unnamed

import team.opay.olog.OLogger
import team.opay.olog.net.ErrorType

class ApiError2(rawMessage: String?, httpStatusCode: Int = 0, errorCode: String = "") {
    val errorType: ErrorType
    val message: String?

    init {
        OLogger.d("getErrorType", "httpStatusCode = $httpStatusCode  errorCode = $errorCode")
        val pair: Pair<ErrorType, String?> = ErrorType.OTHER to rawMessage
        this.errorType = pair.first
        this.message = pair.second
    }

    override fun toString(): String {
        return "ApiError(type=$errorType, message=$message)"
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is ApiError2 && errorType == other.errorType && message == other.message

    override fun hashCode(): Int {
        var result = errorType.hashCode()
        // A null message adds 0, so two errors of the same type with null messages hash alike and
        // are equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
