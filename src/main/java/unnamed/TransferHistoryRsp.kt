/*
 * Response that Gson fills from the rows field into list, which starts empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransferHistoryRsp(
    @SerializedName("rows")
    val list: ArrayList<TransferHistoryItem> = arrayListOf()
)
