/*
 * Gson-mapped bill data holding an amount, a product id, a minimum and maximum amount and a tag
 * name, each nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BillInfoBean(
    @SerializedName("billAmount")
    var billAmount: Long? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("minAmount")
    var minAmount: Long? = null,
    @SerializedName("maxAmount")
    var maxAmount: Long? = null,
    @SerializedName("tagName")
    var tagName: String? = null
)
