/*
 * toErrorList wraps one error in a single-element, read-only list.
 */
package unnamed

/** The error that one failed call reports: same fields as ResourceError. */
typealias ErrorDetail = ResourceError

object ErrorUtils {
    @JvmStatic
    fun toErrorList(error: ResourceError): List<ResourceError> = listOf(error)
}
