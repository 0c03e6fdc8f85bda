/*
 * Static helpers for Java callers, mostly forwarding to extensions, plus shared state: the OTP
 * fields and one background thread. formatDate uses the app config's zone, while formatTime and
 * the expiry check use the device default, and each call builds a new SimpleDateFormat or
 * Calendar. The card checks strip spaces before testing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import team.opay.pay.pakistan.util.TimeManager

/**
 * Observation, formatting and card-input checks shared by the screens.
 */
object ObserveUtils {
    private const val TAG = "ObserveUtils"

    /**
     * A single thread runs execute blocks one at a time in submission order, so a slow block
     * delays the ones behind it.
     */
    private val background = Executors.newSingleThreadExecutor()

    /** The last OTP sent for registration, what the server returned for it, and when. */
    @JvmStatic
    var savedOtp: String = ""

    @JvmStatic
    var savedOtpCode: String = ""

    @JvmStatic
    var savedTime: Long = 0L

    @JvmStatic
    fun setOtpData(otp: String, otpCodeFromServer: String) {
        // All three are written together, so savedTime tells when this pair was stored.
        savedOtp = otp
        savedOtpCode = otpCodeFromServer
        savedTime = System.currentTimeMillis()
    }

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) = owner.observe(liveData, block)

    /** Hands the first value to block and stops observing. */
    @JvmStatic
    fun <T> observeOnce(liveData: LiveData<T>, block: (T) -> Unit) {
        // observeForever must run on the main thread and delivers a value the LiveData already
        // holds at once, so block can run before observeOnce returns.
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                liveData.removeObserver(this)
                block(value)
            }
        })
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Runs block off the calling thread. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        background.execute(block)
    }

    /**
     * dpToPx keeps the Float result, while dp gives the Int one.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = unnamed.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dpToPxInt(dp)

    /** Epoch milliseconds as a date, e.g. "05 Mar 2024", in the zone of [TimeManager.getCalendar] (the app config's). */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        .apply { timeZone = TimeManager.getCalendar().timeZone }.format(millis)

    /** Epoch milliseconds as date and time, e.g. "05-Mar-2024 14:30". */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH).format(millis)

    /**
     * loadImage, loadLogo and loadAvatar all make the same call, with no difference in options.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadLogo(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) = view.loadImage(url)

    /** The Gson name of an enum constant, or the constant's own name when it has none. */
    @JvmStatic
    fun getSerializedName(value: Enum<*>): String =
        value.javaClass.getField(value.name).getAnnotation(SerializedName::class.java)?.value ?: value.name

    /** Whether the account number (spaces ignored) matches the bank's rule; no rule accepts anything. */
    @JvmStatic
    fun matchesRule(number: String?, rule: String?): Boolean {
        // A null, empty or blank rule accepts any number, null included.
        if (rule.isNullOrBlank()) return true
        // The rule must match the whole string and is compiled on each call: \d{10} accepts "12345
        // 67890".
        return Regex(rule).matches(number.orEmpty().replace(" ", ""))
    }

    /** The least length the rule's first counted part asks for (`\d{10,16}` gives 10); 5 without one. */
    @JvmStatic
    fun ruleMinLength(rule: String?): Int =
        rule?.let { Regex("\\{(\\d+)").find(it)?.groupValues?.get(1)?.toIntOrNull() } ?: 5

    /** A card number (spaces ignored) of 12 to 19 digits that passes the Luhn check. */
    @JvmStatic
    fun isValidCardNumber(number: String?): Boolean {
        val digits = number.orEmpty().replace(" ", "")
        // Length is checked before the digit test, so "1234-5678-9012" fails on its dashes, not on
        // its length.
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        var sum = 0
        var alternate = false
        // From the rightmost digit, every second digit is doubled, and 9 is taken off if the
        // result is over 9. For 4111111111111111 the undoubled ones give 8, the doubled ones give
        // 14 and the doubled 4 gives 8, so the total of 30 passes.
        for (i in digits.length - 1 downTo 0) {
            var n = digits[i] - '0'
            if (alternate) {
                n *= 2
                if (n > 9) n -= 9
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    /** A card expiry: month 1-12 and not before the current month; a two-digit year means 20yy. */
    @JvmStatic
    fun isValidExpiry(month: Int, year: Int): Boolean {
        if (month !in 1..12) return false
        // A year below 100 gains 2000, so 7 means 2007; 100 and above stands as given.
        val fullYear = if (year < 100) 2000 + year else year
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the +1; the current month itself still passes.
        val currentMonth = now.get(Calendar.MONTH) + 1
        return fullYear > currentYear || (fullYear == currentYear && month >= currentMonth)
    }

    /**
     * isValidDate and isExpireDateValid give the same answer as isValidExpiry.
     */
    @JvmStatic
    fun isValidDate(month: Int, year: Int): Boolean = isValidExpiry(month, year)

    @JvmStatic
    fun isExpireDateValid(month: Int, year: Int): Boolean = isValidExpiry(month, year)

    @JvmStatic
    fun openBiometricSettings(context: Context) {
        // NEW_TASK lets a non-activity context start the screen, which is the general security
        // settings page.
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
