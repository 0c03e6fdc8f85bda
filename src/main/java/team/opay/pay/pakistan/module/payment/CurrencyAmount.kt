/*
 * Holds a currency code and an amount stored as text, parsing that text to BigDecimal on every
 * use, so null or unparsable text counts as zero. Arithmetic and comparison work on the parsed
 * value and always keep this object's currency. formatAmount and divideAmount treat the stored
 * figure as hundredths. Parcel writing and reading must keep the same field order.
 */
package team.opay.pay.pakistan.module.payment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import team.opay.pay.pakistan.manager.LanguageManager
import unnamed.R
import unnamed.formatCentsToAmount
import unnamed.toBigDecimalOrNull

data class CurrencyAmount(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable, Parcelable {

    /**
     * A null operand adds zero, and the other amount's currency is ignored.
     */
    operator fun plus(amount: CurrencyAmount?): CurrencyAmount {
        val bigDecimal1 = this.toBigDecimal()
        val bigDecimal2 = amount?.toBigDecimal() ?: BigDecimal.ZERO
        return CurrencyAmount(currency, (bigDecimal1 + bigDecimal2).toString())
    }

    operator fun minus(amount: CurrencyAmount?): CurrencyAmount {
        val bigDecimal1 = this.toBigDecimal()
        val bigDecimal2 = amount?.toBigDecimal() ?: BigDecimal.ZERO
        return CurrencyAmount(currency, (bigDecimal1 - bigDecimal2).toString())
    }

    /**
     * A null divisor counts as one, and a zero or negative divisor leaves the value unchanged. The
     * result keeps this value's scale, so "7" / "2" gives 3.5 rounded half-even to "4", and "5" /
     * "2" gives "2".
     */
    operator fun div(amount: CurrencyAmount?): CurrencyAmount {
        var div = amount?.toBigDecimal() ?: BigDecimal.ONE
        var bigDecimal1 = this.toBigDecimal()
        if (div > BigDecimal.ZERO) {
            bigDecimal1 = bigDecimal1.divide(div, RoundingMode.HALF_EVEN)
        }
        return CurrencyAmount(currency, bigDecimal1.toString())
    }

    private fun toBigDecimal(): BigDecimal {
        val bigDecimal1 = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return bigDecimal1
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<CurrencyAmount> {

            // Reads currency first and then value, in the same order that writeToParcel writes
            // them.
            override fun createFromParcel(parcel: Parcel) =
                CurrencyAmount(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<CurrencyAmount>(size)
        }

        fun createPkr(valueString: String): CurrencyAmount {
            return CurrencyAmount("PKR", valueString)
        }

        /**
         * English symbols keep '.' as the decimal point and ',' for grouping on any device
         * language, so 1234567.8 formats as "1,234,567.80".
         */
        @JvmField
        val amountFormat =
            DecimalFormat(
                "#,##0.00",
                DecimalFormatSymbols(LanguageManager.englishLocale)
            )

        private val reAmountFormat =
            DecimalFormat(
                "#,##0.00",
                DecimalFormatSymbols(LanguageManager.englishLocale)
            )

        /**
         * Drops trailing zero decimals, so 1234.5 gives "1,234.5" and 1234 gives "1,234".
         */
        @JvmField
        val amountShortFormat =
            DecimalFormat(
                "#,##0.##",
                DecimalFormatSymbols(LanguageManager.englishLocale)
            )

        @JvmField
        val amountInputFormat =
            DecimalFormat(
                "0.##",
                DecimalFormatSymbols(LanguageManager.englishLocale)
            )

        @JvmField
        val oneHundred = BigDecimal("100")
    }

    /**
     * Zero, null and unparsable values are not positive.
     */
    val positive: Boolean
        get() = this.toBigDecimal() > BigDecimal.ZERO

    fun toText(context: Context): String {
        return context.getString(R.string.payments_based_on_pkr, value.toString())
    }

    fun toDivideText(context: Context): String {
        return context.getString(
            R.string.payments_based_on_pkr,
            formatCentsToAmount(value)
        )
    }

    // The stored value is divided by 100 before it is shown
    val formatAmount: String
        get() {
            // Dividing by 100 always gives an exact result, so no rounding mode is needed, and
            // "1234567" shows as "12,345.67".
            val bigDecimal = this.toBigDecimal().divide(oneHundred) ?: BigDecimal.ZERO
            return amountFormat.format(bigDecimal)
        }

    fun divideAmount(): String {
        // "150" gives "1.5" and "200" gives "2".
        return this.toBigDecimal().divide(oneHundred).toPlainString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(value)
    }

    /**
     * Compares numbers, so "1.0" equals "1" here, although the data class equals compares the
     * strings and treats them as different.
     */
    operator fun compareTo(another: CurrencyAmount): Int {
        return toBigDecimal().compareTo(another.toBigDecimal())
    }
}
