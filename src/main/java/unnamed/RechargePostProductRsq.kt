package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One top-up or bill product (amounts in cents, as text) from /api/utilities/queryOnlineProductList
 * or the local product table; cashback is filled in on the client.
 */
data class RechargePostProductRsq(
    @SerializedName("id") val id: String?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("billersId") val billersId: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("orderAmount") val orderAmount: String?,
    @SerializedName("minAmount") val minAmount: String?,
    @SerializedName("maxAmount") val maxAmount: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("cashback") var cashback: String?,
    @SerializedName("businessType") val businessType: String? = null
)
