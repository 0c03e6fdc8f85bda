package unnamed

import com.google.gson.annotations.SerializedName

/** Checks a card before paying with it (/api/payment/cardCheck): a saved card by id or a new one by number. */
data class CardCheckReq(
    @SerializedName("payNo") val payNo: String? = null,
    @SerializedName("payType") val payType: String? = null,
    @SerializedName("cardId") val cardId: String? = null,
    @SerializedName("cardNo") val cardNo: String? = null
)
