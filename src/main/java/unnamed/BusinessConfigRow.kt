/*
 * Gson fills the annotated fields from their JSON keys. isConfigHeader has no JSON key and
 * defaults to false, so rows parsed from a reply are always plain rows (item type 11). Only a row
 * built in code with isConfigHeader = true becomes the show-more row. markContent is the only var,
 * so it is the one field that can change after parsing.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * One service entry of /api/config/business (transfer, add money, favourites menus). The row built
 * with isConfigHeader = true is the "show more" row of TransferConfigAdapter.
 */
data class BusinessConfigRow(
    @SerializedName("title") val title: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("maskText") val maskText: String? = null,
    @SerializedName("tags") val tags: MutableList<String>? = null,
    @SerializedName("operate") val operate: String? = null,
    @SerializedName("cellName") val cellName: String? = null,
    @SerializedName("tabName") val tabName: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("markContent") var markContent: String? = null,
    val isConfigHeader: Boolean = false
) : MultiItemEntity {
    /**
     * A read-only alias of isConfigHeader, kept in step with getItemType's choice of 12.
     */
    val isShowMoreItem: Boolean
        get() = isConfigHeader

    /** 12 is the show-more row, 11 a plain config row (TransferConfigAdapter's layouts). */
    override fun getItemType(): Int = if (isConfigHeader) 12 else 11
}
