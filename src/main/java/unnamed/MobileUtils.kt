/*
 * Names a number's operator from its first four characters, trying the CarrierPrefixes sets in
 * order.
 */
package unnamed

/** The operator of a local mobile number. */
object MobileUtils {
    /** "Jazz", "Zong", "Ufone" or "Telenor" by the number's prefix; "" when none matches. */
    @JvmStatic
    fun getMobileNetworkName(phone: String?): String {
        // A null number returns at once; a number shorter than four characters is looked up whole.
        val prefix = phone?.take(4) ?: return ""
        return when (prefix) {
            in CarrierPrefixes.jazz -> "Jazz"
            in CarrierPrefixes.zong -> "Zong"
            in CarrierPrefixes.ufone -> "Ufone"
            in CarrierPrefixes.telenor -> "Telenor"
            else -> ""
        }
    }
}
