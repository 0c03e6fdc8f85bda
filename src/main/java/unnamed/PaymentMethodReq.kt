package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Asks the cashier which payment methods can pay the order.
 */
data class PaymentMethodReq(
    @SerializedName("payOrderNo")
    var payOrderNo: String? = ""
)
