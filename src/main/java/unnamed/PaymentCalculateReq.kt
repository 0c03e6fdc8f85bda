package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request for calculating a payment.
 */
data class PaymentCalculateReq(
    @SerializedName("productId")
    private var productId: String? = "",

    /**
     * Amount of the order
     */
    @SerializedName("orderAmount")
    private var orderAmount: String? = "",

    /**
     * Whether cashback should be used
     */
    @SerializedName("useCashBack")
    private var useCashBack: Boolean? = false
)
