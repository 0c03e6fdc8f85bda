/*
 * Gson response that maps the JSON "rows" array to list, which is empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransferPurposeListRsp(
    @SerializedName("rows")
    val list: ArrayList<TransferPurposeItem> = arrayListOf()
)
