/*
 * Gson-mapped offer line in an order detail, holding offer and merchant details, a count kept as a
 * string and a CurrencyAmount price; every field is nullable and mutable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class OrderDetailOffers(
    @SerializedName("offerId")
    var offerId: String?,
    @SerializedName("offerName")
    var offerName: String?,
    @SerializedName("merchantName")
    var merchantName: String?,
    @SerializedName("merchantLogo")
    var merchantLogo: String?,
    @SerializedName("merchantPhone")
    var merchantPhone: String?,
    @SerializedName("count")
    var count: String?,
    @SerializedName("price")
    var price: CurrencyAmount?
)
