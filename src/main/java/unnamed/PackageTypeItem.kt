package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A tab of the bundle and cashback filters: label is shown, value is what the filter uses, type is
 * a sort or filter code and billersId the biller the group belongs to.
 */
data class PackageTypeItem(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("billersId") val billersId: String? = null
)
