package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/savings/incomeRecords: one page of savings income records, newest first.
 */
data class SavingsIncomeRecordsRsp(
    @SerializedName("records")
    val records: List<RecordsBean>? = null
)
