package unnamed

import team.opay.pay.pakistan.arch.ErrorType

/**
 * httpCode is always present, while type, message and apiCode may be null.
 */
data class ResourceError(
    val type: ErrorType?,
    val message: String?,
    val apiCode: String?,
    val httpCode: Int
)
