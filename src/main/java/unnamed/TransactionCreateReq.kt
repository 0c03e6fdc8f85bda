package unnamed

import com.google.gson.annotations.SerializedName

/** Creates an add-money order (/api/transaction/create); amount and fee in cents. */
data class TransactionCreateReq(
    @SerializedName("amount") val amount: Long,
    @SerializedName("fee") val fee: Long,
    @SerializedName("serviceType") val serviceType: String,
    @SerializedName("businessType") val businessType: String
)
