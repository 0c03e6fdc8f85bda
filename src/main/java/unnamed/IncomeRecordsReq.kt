/*
 * Gson-mapped pageNo and pageSize pair, both defaulting to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IncomeRecordsReq constructor(
    @SerializedName("pageNo") private var pageNo: Int = 0,
    @SerializedName("pageSize") private var pageSize: Int = 0
)
