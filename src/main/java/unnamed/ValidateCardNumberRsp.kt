package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/card/activePreCheck: whether the last four digits matched the card.
 */
data class ValidateCardNumberRsp(
    @SerializedName("cardId")
    val cardId: String? = "",
    @SerializedName("result")
    val result: Boolean = false
)
