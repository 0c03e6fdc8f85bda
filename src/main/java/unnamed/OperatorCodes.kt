/*
 * Shared mutable lists that any caller reads and replaces whole; @JvmStatic also gives Java
 * callers static getters and setters.
 */
package unnamed

/**
 * Mobile number prefixes of each Pakistani operator, as last sent by
 * /api/utilities/queryNumSegmentList; empty until the first reply arrives.
 */
object OperatorCodes {
    @JvmStatic
    var jazzCodes: List<String> = emptyList()

    @JvmStatic
    var zongCodes: List<String> = emptyList()

    @JvmStatic
    var telenorCodes: List<String> = emptyList()

    @JvmStatic
    var ufoneCodes: List<String> = emptyList()
}
