/*
 * A set of unrelated static helpers: Pakistan-time date text, dp conversion, card and account
 * checks, hex parsing, and AES-CBC over the shared key and iv. The key, iv and salt are
 * process-wide state that transform reads on every call, so transform relies on them being derived
 * first. toBytes reads two hex digits per byte, so "0aff" gives 0x0A and 0xFF. A trailing odd
 * digit is dropped, and a digit that isn't hex throws NumberFormatException.
 */
package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Date formats, input checks, and the request-signing secrets that SecApplicationDelegate derives
 * at start (key, iv, salt) with the helpers it derives them with.
 */
object DateFormatUtils {
    /**
     * A val, so the 32-byte array (the AES-256 key length) is never replaced and can only be
     * filled in place.
     */
    @JvmField
    val key = ByteArray(32)

    /**
     * 16 bytes, the AES block size that a CBC iv must have.
     */
    @JvmField
    val iv = ByteArray(16)

    @JvmField
    var salt: String = ""

    @JvmField
    var pathname: String = ""

    @JvmField
    var appVersion: String = ""

    /** Shown times are Pakistan time whatever the device's zone. */
    @JvmStatic
    fun configure(format: SimpleDateFormat) {
        // Changes the formatter the caller passes in, so a caller's own formatter switches zone
        // too.
        format.timeZone = TimeZone.getTimeZone("Asia/Karachi")
    }

    /**
     * A new formatter on every call, because SimpleDateFormat is not thread-safe; the English
     * locale keeps month names such as "Mar" the same on every device.
     */
    private fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).also { configure(it) }.format(millis)

    /** Epoch milliseconds as a date, e.g. "05 Mar 2024". */
    @JvmStatic
    fun formatDate(millis: Long): String = format("dd MMM yyyy", millis)

    /** Epoch milliseconds as date and time, e.g. "05-Mar-2024 14:30"; no time gives "". */
    @JvmStatic
    fun formatTime(millis: Long?): String = millis?.let { format("dd-MMM-yyyy HH:mm", it) } ?: ""

    /** Whether originTime is still before the end of the window saved as windowMillis. */
    @JvmStatic
    fun isWithinWindow(originTime: Long, windowMillis: Long): Boolean = originTime < windowMillis

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isValidCardNo(cardNo: String): Boolean = ObserveUtils.isValidCardNumber(cardNo)

    /**
     * A blank number fails before the rule is consulted.
     */
    @JvmStatic
    fun isValidAccountNo(accountNo: String, rule: String?): Boolean =
        accountNo.isNotBlank() && ObserveUtils.matchesRule(accountNo, rule)

    /** The bytes a hex string spells, two digits a byte. */
    @JvmStatic
    fun toBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }

    /** AES-CBC with the derived key and iv; mode is Cipher.ENCRYPT_MODE or DECRYPT_MODE. */
    @JvmStatic
    fun transform(mode: Int, data: ByteArray): ByteArray {
        // Decrypting input with bad padding throws BadPaddingException; input that isn't a whole
        // number of blocks throws IllegalBlockSizeException.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A new Cipher on every call, so concurrent callers share no cipher state.
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        // Throws IllegalArgumentException carrying message when condition is false.
        require(condition) { message }
    }
}
