package unnamed

import team.opay.olog.net.ErrorType

/**
 * Pairs an optional error type with an optional message; both may be null.
 */
data class ResourceError(val type: ErrorType?, val message: String?)
