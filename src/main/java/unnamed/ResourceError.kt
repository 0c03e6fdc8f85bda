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
) {
    /**
     * Pairs an optional error type with an optional message; both may be null (no HTTP code: 0).
     */
    constructor(type: ErrorType?, message: String?) : this(type, message, null, 0)
}
