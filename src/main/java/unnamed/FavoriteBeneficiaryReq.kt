package unnamed

import com.google.gson.annotations.SerializedName

/** Asks whether a payee (wallet mobile, or bank code + account) is among the favourites. */
data class FavoriteBeneficiaryReq(
    @SerializedName("type") val type: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("bankCode") val bankCode: String? = null,
    @SerializedName("bankAccNo") val bankAccNo: String? = null
)
