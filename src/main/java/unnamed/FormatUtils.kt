/*
 * Java-callable wrappers over the phone extensions.
 */
package unnamed

import android.content.res.Resources

/** Phone and screen helpers of the transfer and card screens. */
object FormatUtils {
    /**
     * Read from the system display metrics on each access.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * A null phone gives an empty string.
     */
    @JvmStatic
    fun toLocalPhone(phone: String?): String = phone?.toLocalPhone() ?: ""

    @JvmStatic
    fun toInternationalPhone(phone: String?): String = phone.toInternationalPhone()
}
