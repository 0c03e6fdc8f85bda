/*
 * Gson-mapped pair of nullable strings, both defaulting to empty, with a toString that prints both
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashbackBatchBean(
    @SerializedName("serviceType")
    var serviceType: String? = "",
    @SerializedName("markContent")
    var markContent: String? = ""
) {
    override fun toString(): String {
        return "CashbackBatchBean(serviceType=$serviceType, markContent=$markContent)"
    }
}
