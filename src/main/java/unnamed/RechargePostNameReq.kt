package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Searches the online billers by (part of) their name, a page (pageNo, from 1) at a time.
 */
data class RechargePostNameReq(
    @SerializedName("billersName")
    var billersName: String? = "",
    @SerializedName("pageNo")
    var pageNo: Int = 1
)
