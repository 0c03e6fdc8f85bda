/*
 * Gson-mapped list of transfer categories, read from the "rows" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransferCategoryRsp(
    @SerializedName("rows")
    val dataLists: ArrayList<TransferCategoryItem> = ArrayList()
)
