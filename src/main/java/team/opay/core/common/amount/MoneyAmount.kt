/*
 * Holds a money amount as decimal text plus an ISO currency code. The currency chooses, through
 * Country, which MoneyFormats pattern and symbol are used for display. Arithmetic and comparison
 * parse the text into BigDecimal and build new immutable instances.
 */
package team.opay.core.common.amount

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import unnamed.MoneyFormats

data class MoneyAmount(
        @SerializedName("value") val value: String?,
        @SerializedName("currency") val currency:String = Country.NIGERIA.currency)
    : Serializable {

    val symbol: String get() = Country.fromCurrency(currency).symbol

    /**
     * Null or unparsable text counts as zero here, so comparison and arithmetic never throw on bad
     * input. For example, "abc" compares equal to "0".
     */
    private fun toBigDecimal(): BigDecimal = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Unparsable text gives an empty string rather than a zero. Kenya puts the symbol after the
     * number, Nigeria and Ghana put it before, and other currencies get no symbol. For "1500" in
     * KES with the default split, the result is the formatted number, a space, then KSh.
     */
    fun toText(split: String = " "): String {
        val country = Country.fromCurrency(currency)
        val symbol = country.symbol
        return when (country) {
            Country.NIGERIA -> {
                value?.toBigDecimalOrNull()?.let { it1 ->
                    MoneyFormats.nairaFormat.format(it1)?.let {
                        listOf(symbol, it).joinToString(split)
                    }
                }
            }
            Country.KENYA -> {
                value?.toBigDecimalOrNull()?.let { it1 ->
                    MoneyFormats.defaultFormat.format(it1)?.let {
                        listOf(it, symbol).joinToString(split)
                    }
                }
            }
            Country.GHANA -> {
                value?.toBigDecimalOrNull()?.let { it1 ->
                    MoneyFormats.defaultFormat.format(it1)?.let {
                        listOf(symbol, it).joinToString(split)
                    }
                }
            }
            else -> {
                value?.toBigDecimalOrNull()?.let { it1 ->
                    MoneyFormats.defaultFormat.format(it1)
                }
            }
        }.orEmpty()
    }

    /**
     * Uses the same number format choice as toText but adds no symbol. Null or unparsable text
     * gives an empty string.
     */
    fun withMinor(): String {
        val country = Country.fromCurrency(currency)
        return value?.toBigDecimalOrNull()?.let { money ->
            when (country) {
                Country.NIGERIA -> {
                    MoneyFormats.nairaFormat.format(money)
                }
                else -> {
                    MoneyFormats.defaultFormat.format(money)
                }
            }
        }.orEmpty()
    }

    /**
     * Compares numeric values, so "1.0" and "1.00" compare as 0 even though data-class equality on
     * the strings differs.
     */
    operator fun compareTo(another: MoneyAmount): Int {
        return toBigDecimal().compareTo(another.toBigDecimal())
    }

    /**
     * The result keeps this amount's currency. The other amount's currency is not checked.
     */
    operator fun plus(another: MoneyAmount): MoneyAmount {
        return MoneyAmount(toBigDecimal().add(another.toBigDecimal()).toString(),currency)
    }

    operator fun minus(another: MoneyAmount): MoneyAmount {
        return MoneyAmount(toBigDecimal().subtract(another.toBigDecimal()).toString(),currency)
    }

    companion object
}
