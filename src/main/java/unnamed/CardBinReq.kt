/*
 * Gson request body with one nullable card number, written as cardNo.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CardBinReq(
    @SerializedName("cardNo")
    private var cardNo: String? = null
)
