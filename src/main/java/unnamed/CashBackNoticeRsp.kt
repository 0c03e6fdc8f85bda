/*
 * Gson response wrapper carrying an optional list of cashback notice items.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackNoticeRsp(

    @SerializedName("receiveNoticeItems")
    val receiveNoticeItems: List<CashBackHistory>? = null,

    )
