package unnamed

import com.google.gson.annotations.SerializedName

/** A bill product (/api/product/getProductInfoById); amounts in cents, as text. */
data class ProductInfoRsp(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("minAmount") val minAmount: String? = null,
    @SerializedName("maxAmount") val maxAmount: String? = null,
    @SerializedName("message") val message: String? = null
)
