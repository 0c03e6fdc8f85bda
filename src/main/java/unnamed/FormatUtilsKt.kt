/*
 * Formats money, phone numbers, card numbers and keyword highlights for display, and caches a few
 * screen measurements. The cents helpers all parse through toBigDecimalOrZero, divide by
 * CurrencyAmount.oneHundred and hand the result to one of the shared CurrencyAmount formats, so
 * unparsable input shows as zero rather than failing. The card and phone helpers only regroup
 * characters and never check digits. The screen and status bar sizes live in top-level vars that
 * start at zero and are filled on first request, then reused for the rest of the process.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.addmoney.bean.FeeBean
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.util.TimeManager

/**
 * Zero means not yet measured; getScreenWidth fills it once and returns the stored value after
 * that.
 */
var screenWidth: Int = 0

var screenHeight: Int = 0

var statusBarHeight: Int = 0

/**
 * Matches digits with at most one dot that is not first, so "12", "12." and "12.5" pass while
 * ".5", "-1" and "" fail.
 */
val NUMBER_REGEX = "^[0-9]+\\.?[0-9]*$".toRegex()

/**
 * The separators come from the locale current when this property is first initialised, so a later
 * language change does not alter them.
 */
val integerFormat: java.text.DecimalFormat =
    java.text.DecimalFormat("#,##0", java.text.DecimalFormatSymbols(LanguageManager.getCurrentLocale()))

/**
 * Only a leading "+92" is rewritten: "+923001234567" becomes "03001234567", and any other text is
 * returned unchanged.
 */
fun String.toLocalPhone(): String {
    var phone = this
    if (this.startsWith("+92")) {
        phone = "0" + phone.substring(3)
    }
    return phone
}

/**
 * Spaces count against neither test, so "0300 1234567" passes while "3001234567" fails on the
 * prefix.
 */
fun isMobileNumberInput(editText: EditText): Boolean =
    editText.text.toString().startsWith("03") && editText.text.toString().replace(" ", "").length == 11


/**
 * Null or empty input gives "". Any other string without "+92" has its first character replaced,
 * so "03001234567" becomes "+923001234567".
 */
fun String?.toInternationalPhone(): String {
    var str = ""
    if (!this.isNullOrEmpty()) {
        str = this
        if (!str.startsWith("+92")) {
            str = "+92" + str.substring(1)
        }
    }
    return str
}

fun String?.formatCentsToAmount(): String = this.toBigDecimalOrZero().divide(CurrencyAmount.oneHundred).formatAmount()


fun BigDecimal.formatMinorAmount(): String = CurrencyAmount.amountFormat.format(this.divide(CurrencyAmount.oneHundred))


fun String?.formatCentsForInput(): String = this.toBigDecimalOrZero().divide(CurrencyAmount.oneHundred).let { CurrencyAmount.amountInputFormat.format(it) }

fun String?.formatCentsShort(): String = this.toBigDecimalOrZero().divide(CurrencyAmount.oneHundred).formatShortAmount()


fun String?.formatCentsOrZero(): String = (this.toBigDecimalOrZero().divide(CurrencyAmount.oneHundred) ?: BigDecimal.ZERO).let { CurrencyAmount.amountFormat.format(it) }


fun BigDecimal.formatAmount(): String = CurrencyAmount.amountFormat.format(this)

/**
 * "date" parses the value as a Long and formats it with TimeManager.orderDateFormat; a non-numeric
 * value is caught and gives "". "amt" treats the value as cents, and a null context gives "". Any
 * other type returns the value unchanged.
 */
fun formatLocalizedValue(ctx: Context?, type: String?, value: String?): String {
    return when (type) {
        "date" -> if (value.isNullOrEmpty() || ctx == null) "" else try {
            val dateStr = TimeManager.orderDateFormat.value.format(value.toLong())
            ctx.getString(R.string.pakistan_text_num, dateStr).orEmpty()
        } catch (e: Exception) {
            ""
        }
        "amt" -> ctx?.getString(R.string.amountText, value.formatCentsToAmount())?.orEmpty() ?: ""
        else -> {
            value ?: ""
        }
    }
}


fun BigDecimal.formatShortAmount(): String = CurrencyAmount.amountShortFormat.format(this)

/**
 * Rounds to a whole number through integerFormat and then strips every dot, which removes grouping
 * separators in locales that group with dots.
 */
fun formatAddCash(amount: BigDecimal): String =
    integerFormat.format(amount.divide(CurrencyAmount.oneHundred)).replace(".", "")

/**
 * Everything from the first dot to the end is drawn at 70% size, so in "1,234.50" only ".50"
 * shrinks; text without a dot is left as is.
 */
fun String.toSpannableWithSmallDecimals(): SpannableString = with(SpannableString(this@toSpannableWithSmallDecimals)) {
    val value = this@toSpannableWithSmallDecimals

    if (value.contains(".")) {
        setSpan(RelativeSizeSpan(0.7f), value.indexOf("."), value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this
}

/**
 * Chooses "&" when the URL already has a query, so "a?b=1" becomes "a?b=1&source=s" and "a"
 * becomes "a?source=s"; null or blank input is returned untouched.
 */
fun String?.appendSourceParam(source: String): String? {
    if (this.isNullOrBlank()) {
        return this
    }
    return if (this.contains("?")) "$this&source=$source" else {
        "$this?source=$source"
    }
}

fun md5Hex(origin: ByteArray): String {
    val digest = MessageDigest.getInstance("MD5").digest(origin)
    val sb = StringBuilder(digest.size * 2)
    for (b in digest) {
        // A negative byte gives eight hex digits such as "ffffffff", and a small one gives a
        // single digit such as "a"; keeping the last two characters after padding yields "ff" and
        // "0a", so each byte always contributes exactly two characters.
        val hex = Integer.toHexString(b.toInt())
        val padded = if (b < 16) "0$hex" else hex
        sb.append(padded.substring(padded.length - 2))
    }
    return sb.toString()
}

fun String.md5HexOfString(): String = md5Hex(toByteArray(Charsets.UTF_8))

/**
 * Multiplies the amount by the fee rate, rounds to the bean's scale and rounding mode, then toLong
 * drops any fraction left. A null bean or an unparsable value yields 0.
 */
fun calculateFee(feeBean: FeeBean?, amount: BigDecimal): Long {
    feeBean ?: return 0L

    return feeBean.value.toBigDecimalOrNull()?.let { feeValue ->
        amount.multiply(feeValue)
            .setScale(feeBean.scale, feeBean.roundingMode).toLong()
    } ?: 0L
}

fun <T> T?.nullToDefault(default: T? = null): T? = if (this == null) default else this

/** The flag, or default (false) when it is null, for use as a condition. */
fun Boolean?.nullToDefault(default: Boolean = false): Boolean = this ?: default

/** The number, or default (0) when it is null. */
fun Int?.nullToDefault(default: Int = 0): Int = this ?: default

/**
 * A negative or too-large index yields null instead of throwing.
 */
fun <T : Any> List<T>.getOrNull(index: Int): T? = if ((index) < 0) {
    null
} else if (this.size > index) {
    this.get(index)
} else {
    null
}

// Highlights the first occurrence of keyWord in str, skipping spaces in str
fun TextView.highlightKeyword(keyWord: String, str: String) {
    // An empty keyword would make keyWord[k] throw, so the text is set plain.
    if (keyWord.isEmpty()) {
        text = str
        return
    }
    var k = 0
    var start = 0
    // Spaces in str are skipped but stay inside the span, so keyword "ab" in "a b c" matches
    // indexes 0 and 2 and highlights "a b".
    for ((i, char) in str.withIndex()) {
        if (char == ' ') {
            continue
        }
        if (char == keyWord[k]) {
            if (k == 0) {
                start = i
            }
            if (k == keyWord.length - 1) {
                val ss = SpannableString(str)
                // The colour is read through the context held by ConfigStorage, not this view's
                // context.
                val color = ContextCompat.getColor(ConfigStorage.getInstance().context, R.color.pakistan_1DCE9F)
                ss.setSpan(ForegroundColorSpan(color), start, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StyleSpan(Typeface.BOLD), start, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = ss
                return
            }
            k++
        } else k = 0
    }
    // Reached when the keyword never completes, so the text shows without spans.
    text = str
}

inline fun showKeyboard(ctx: Context, editText: EditText) {
    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, 0)
}

fun TextView?.setTextColorFromRes(@ColorRes colorRes: Int) {
    if (this == null) return
    this.setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView?.setFormattedText(value: String?) {
    if (this == null) return
    this.text = this.context.getString(R.string.pakistan_text_num, value)
}

fun String?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

fun isValidEmail(email: String): Boolean {
    val emailPattern = "^[.a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"
    return emailPattern.toRegex().matches(email)
}

fun String?.formatCardNumber(): String {
    // Text shorter than five characters is returned as is, and null becomes "".
    return if (this.isNullOrEmpty() || this.length < 5) {
        this ?: ""
    } else {
        // every 4 numbers +1 space
        val newStringDestination = StringBuilder()
        var i = 0
        for (char in this.toCharArray()) {
            // A space goes before every fourth character after the first, so "123456789" becomes
            // "1234 5678 9".
            if (i != 0 && i % 4 == 0) {
                newStringDestination.append(' ')
            }
            newStringDestination.append(char)
            i++
        }
        newStringDestination.toString()
    }
}

fun String.groupCardDigitsByFour(): String = try {
    // The accumulator only has length 4 once, so a single space follows the first four characters:
    // "12345678" becomes "1234 5678". An empty string makes reduce throw, which the catch turns
    // into returning the input.
    this.replace(" ", "").toCharArray().map { it.toString() }.reduce { acc, digit ->
        if (acc.length == 4) {
            "$acc $digit"
        } else {
            "$acc$digit"
        }
    }
} catch (_: Exception) {
    this
}

fun formatFirstFourSpaced(number: String?): String {
    if (number.isNullOrEmpty() || number.length < 5) {
        return number ?: ""
    } else {
        // first 4 numbers + 1 space
        val leftPart = number.substring(0, 4)
        val rightPart = number.substring(4)
        return "$leftPart $rightPart"
    }
}

fun String.formatCardNumberWithSpaces(): String = try {
    // Spaces go in when the accumulator reaches 4 and then 9 characters, so "1234567890123"
    // becomes "1234 5678 90123" and later digits stay joined.
    this.replace(" ", "").toCharArray().map { it.toString() }.reduce { acc, digit ->
        if (acc.length == 4 || acc.length == 9) {
            "$acc $digit"
        } else {
            "$acc$digit"
        }
    }
} catch (_: Exception) {
    this
}

fun hideKeyboard(activity: Activity, view: View) {
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun readAssetFile(fileName: String): String {
    val sb = StringBuilder()
    try {
        val inputReader = InputStreamReader(ConfigStorage.getInstance().context.assets.open(fileName))
        val bufReader = BufferedReader(inputReader)
        var line: String?
        while (bufReader.readLine().also { line = it } != null) {
            sb.append(line)
        }
        bufReader.close()
        inputReader.close()
    } catch (e: IOException) {
        e.printStackTrace()
        // Any read failure yields an empty string rather than partial content.
        return ""
    }
    return sb.toString()
}


/**
 * Spaces are removed first, then the text is split after 3 and 6 characters: "03001234567" gives
 * "030 012 34567", "03001" gives "030 01", and three or fewer characters are unchanged.
 */
fun String.formatMobileNumber(): String = this.replace(" ", "").let {
    if (it.length > 3) {
        if (it.length in 4..6) {
            "${it.substring(0, 3)} ${it.substring(3, it.length)}"
        } else {
            "${it.substring(0, 3)} ${it.substring(3, 6)} ${it.substring(6, it.length)}"
        }
    } else {
        it
    }
}

fun Intent.getParcelableData(clazz: Class<*>): Any? {
    // From API 33 the typed overload is used; both branches read the same "key_data" extra.
    return if (Build.VERSION.SDK_INT >= 33) getParcelableExtra("key_data", clazz) else getParcelableExtra(
        "key_data")
}


fun getScreenHeight(context: Context): Int {
    // Measured through the application context once; every later call returns the stored height.
    if (screenHeight == 0) {
        val metrics = DisplayMetrics()
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
    }
    return screenHeight
}


fun getScreenWidth(ctx: Context?): Int {
    // A null context returns 1080 without storing it, so a later call with a context still
    // measures.
    ctx ?: return 1080
    if (screenWidth == 0) {
        val metrics = DisplayMetrics()
        val windowManager = ctx.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
    }
    return screenWidth
}

/**
 * Highlight keywords in the String
 *
 * @param string        The original String
 * @param target        A list of keywords for highlighting
 * @param color         The highlight color
 * @param boldStyle     Bold style or not
 * @param isIgnoreCase  Whether to ignore case sensitivity
 */
fun highlightKeywords(string: String?, target: List<String>, @ColorInt color: Int, boldStyle: Boolean, isIgnoreCase: Boolean): SpannableString {
    val ss = SpannableString(string ?: "")
    if (string.isNullOrBlank()) return ss

    target.forEach {
        if (it.isBlank()) return@forEach

        // Only the first occurrence of each keyword is marked, and spans from different keywords
        // may overlap.
        val index = string.indexOf(it, 0, ignoreCase = isIgnoreCase)
        if (index > -1) {
            ss.setSpan(ForegroundColorSpan(color), index, it.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (boldStyle) {
                ss.setSpan(StyleSpan(Typeface.BOLD), index, it.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    return ss
}

fun getStatusBarHeight(context: Context): Int {
    if (statusBarHeight == 0) {
        val res: Resources = context.resources
        try {
            // Looks up the platform's own status bar dimension by name; a zero or missing id, or
            // an exception, leaves the value at zero.
            val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (statusBarHeight <= 0) {
            // The app's own dimension is the fallback, so the cached value is never zero after
            // this call.
            statusBarHeight = res.getDimensionPixelSize(R.dimen.pakistan_status_height)
        }
    }
    return statusBarHeight
}

fun String?.isNumeric(): Boolean {
    val str = this ?: return false
    return NUMBER_REGEX.matches(str)
}

// The same rules in the forms callers also use: a plain call, and amounts held as numbers.

@JvmName("formatCentsValueToAmount")
fun formatCentsToAmount(value: Any?): String = value?.toString().formatCentsToAmount()

/**
 * A number such as 1234 goes through its toString form and follows the same parsing as the string
 * version.
 */
@JvmName("formatCentsNumberToAmount")
fun Number?.formatCentsToAmount(): String = this?.toString().formatCentsToAmount()

/**
 * A String extension and a top-level function taking a String have the same JVM signature, so a
 * separate JVM name is needed for this plain-call form; null becomes "".
 */
@JvmName("toLocalPhoneOf")
fun toLocalPhone(phone: String?): String = phone?.toLocalPhone() ?: ""
