/*
 * Gson request body with an order amount, a fee amount and two type codes; every field is nullable
 * and starts null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddMoneyReq(
    @SerializedName("orderAmount")
    private var orderAmount: Long? = null,
    @SerializedName("feeAmount")
    private var feeAmount: Long? = null,
    @SerializedName("serviceType")
    private var serviceType: String? = null,
    @SerializedName("businessType")
    private var businessType: String? = null
)
