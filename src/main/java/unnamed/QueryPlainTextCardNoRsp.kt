package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Response holding a card number and cvv2, both nullable and defaulting to empty.
 */
data class QueryPlainTextCardNoRsp(
    @SerializedName("cardNo") val cardNo: String? = "",
    @SerializedName("cvv2") val  cvv2 : String? = ""
)
