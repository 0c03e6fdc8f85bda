package unnamed

/** Phone number forms for the saved top-up numbers. */
object MSISDNUtil {
    /** The local form (03xxxxxxxxx) of a number; "" for none. */
    @JvmStatic
    fun toLocalPhone(phone: String?): String = phone?.toLocalPhone() ?: ""
}
