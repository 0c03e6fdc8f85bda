/*
 * Gson request body for one page of a card's transactions, chosen by card id and page number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CardTransactionListReq(
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("pageNo")
    val pageNo: Int
)
