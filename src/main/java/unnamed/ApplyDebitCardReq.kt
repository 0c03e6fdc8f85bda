package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/card/apply: the card scheme chosen on the intro page and the delivery address
 * fields the user filled in on the form of /api/card/config/form.
 */
data class ApplyDebitCardReq(
    @SerializedName("cardSchema")
    val cardSchema: String = "",
    @SerializedName("fields")
    val fields: List<ApplyCardField> = emptyList()
)
