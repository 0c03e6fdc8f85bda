/*
 * Each constant pairs a phone prefix, country code, currency code and display symbol. The OTHER
 * constant has all four fields empty.
 */
package team.opay.core.common.amount

enum class Country(val phoneCode: String,
                   val countryCode: String,
                   val currency: String,
                   val symbol: String) {
    KENYA("+254", "KE", "KES", "KSh"),
    GHANA("+233", "GH", "GHS", "₵"),
    NIGERIA("+234", "NG", "NGN", "₦"),
    EGYPT("+20", "EGY", "EGP", "EGP"),

    OTHER("", "", "", "")
    ;

    companion object {
        /**
         * A null currency or any code other than the three listed returns OTHER, so its symbol is
         * empty.
         */
        fun fromCurrency(currency: String?): Country {
            return when (currency) {
                KENYA.currency -> KENYA
                GHANA.currency -> GHANA
                NIGERIA.currency -> NIGERIA
                else -> OTHER
            }
        }
    }
}
