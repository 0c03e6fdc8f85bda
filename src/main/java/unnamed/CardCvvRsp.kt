/*
 * Gson response with a card's cvv, expiry and remaining time, all strings that default to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CardCvvRsp(
    @SerializedName("cvv")
    val cvv: String? = "",
    @SerializedName("expire")
    val expire: String? = "",
    @SerializedName("leftTime")
    val leftTime: String? = ""
)
