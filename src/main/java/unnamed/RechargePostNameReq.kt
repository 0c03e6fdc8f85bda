package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Searches the online billers by (part of) their name.
 */
data class RechargePostNameReq(
    @SerializedName("billersName")
    var billersName: String? = ""
)
