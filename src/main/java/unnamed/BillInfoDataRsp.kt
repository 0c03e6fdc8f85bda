package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The bill billers changed since the last sync (/api/utilities/queryBillersByTime): per category the
 * full list (defaultList), added, updated and removed (deleteList, by biller name) billers, and the
 * server time to send as the next request time.
 */
data class BillInfoDataRsp(
    @SerializedName("resTimeStamp") val resTimeStamp: Long = 0,
    @SerializedName("billers") val billers: ArrayList<BillCategoryChanges>? = null
) {
    data class BillCategoryChanges(
        @SerializedName("businessType") val businessType: String = "",
        @SerializedName("categoryName") val categoryName: String? = null,
        @SerializedName("categoryNameUr") val categoryNameUr: String? = null,
        @SerializedName("defaultList") val defaultList: ArrayList<BillInfoItemBean>? = null,
        @SerializedName("addList") val addList: ArrayList<BillInfoItemBean>? = null,
        @SerializedName("updateList") val updateList: ArrayList<BillInfoItemBean>? = null,
        @SerializedName("deleteList") val deleteList: ArrayList<String>? = null
    )
}
