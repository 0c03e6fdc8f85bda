/*
 * Gson response holding two limit pairs, each a display text and an amount, all strings that stay
 * null when the JSON omits them; toString prints a shortened class label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Kyc1StartResponse(
    @SerializedName("limitIsText")
    var limitIsText: String? = null,
    @SerializedName("limitIsAmount")
    var limitIsAmount: String? = null,
    @SerializedName("limitToText")
    var limitToText: String? = null,
    @SerializedName("limitToAmount")
    var limitToAmount: String? = null
) {
    override fun toString(): String {
        return "Kyc1StartRsp(limitIsText=$limitIsText, limitIsAmount=$limitIsAmount, limitToText=$limitToText, limitToAmount=$limitToAmount)"
    }
}
