package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/marketing/cashback/account/transaction/list: the id of the last transaction already
 * shown ("0" for the first page) and the page size.
 */
data class CashbackTransactionReq(
    @SerializedName("cursor")
    val cursor: String = "0",
    @SerializedName("pageSize")
    val pageSize: String = "10"
)
