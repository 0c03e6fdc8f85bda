/*
 * Each getter reads OperatorCodes on every access, so a change there shows at the next read
 * without any refresh here.
 */
package unnamed

/** The operators' number prefixes that the app reads: those the server last sent (OperatorCodes). */
object CarrierPrefixes {
    val jazz: List<String> get() = OperatorCodes.jazzCodes
    val zong: List<String> get() = OperatorCodes.zongCodes
    val ufone: List<String> get() = OperatorCodes.ufoneCodes
    val telenor: List<String> get() = OperatorCodes.telenorCodes
}
