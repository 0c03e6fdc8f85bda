/*
 * Gson model that keeps three amounts as text. The toString, equals and hashCode methods all use
 * the same three fields, so responses with identical strings are equal and hash alike. The fields
 * default to empty strings, but they can be null when the parsed JSON holds null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductInfoResponse (

    @SerializedName("orderAmount")
    val orderAmount: String? = "",

    @SerializedName("minAmount")
    val minAmount: String? = "",

    @SerializedName("maxAmount")
    val maxAmount: String? = ""
) {
    override fun toString(): String = buildString {
        append("ProductInfoRsq(orderAmount=")
        append(orderAmount)
        append(", minAmount=")
        append(minAmount)
        append(", maxAmount=")
        append(maxAmount)
        append(')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInfoResponse) return false

        if (orderAmount != other.orderAmount) return false
        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a response with all three fields null hashes to 0.
        var result = orderAmount?.hashCode() ?: 0
        result = 31 * result + (minAmount?.hashCode() ?: 0)
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        return result
    }

}
