package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty strings, so an omitted value is serialized as "".
 */
data class ValidateCardNumberReq(
    @SerializedName("cardId")
    val cardId: String = "",
    //last four digits of the card number
    @SerializedName("lastFourCardNo")
    val lastFourCardNo: String = "",
)
