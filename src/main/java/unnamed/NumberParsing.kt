package unnamed

import java.math.BigDecimal

/**
 * Parses the string as a [BigDecimal] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
internal fun String.toBigDecimalOrNull(): BigDecimal? {
    // The regex rejects forms the constructors would accept or mishandle; the catch covers
    // anything that passes the regex but still fails to parse.
    return try {
        if (FloatNumberRegex.value.matches(this)) BigDecimal(this) else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [Double] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
fun String.toDoubleOrNull(): Double? {
    return try {
        if (FloatNumberRegex.value.matches(this)) this.toDouble() else null
    } catch (e: NumberFormatException) {
        null
    }
}
