/*
 * Row for a multi-type list adapter in which transferType also serves as the view type. A day
 * total and a history item are both optional, so a row may carry either one.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class TransferHistoryBean(
        @SerializedName("transferType")
        val transferType: Int,
        @SerializedName("dayTime")
        val dayTime: Long,
        @SerializedName("totalAmount")
        val totalAmount: TransferStatisticDay?,
        @SerializedName("transferHistoryItem")
        val transferHistoryItem: TransferHistoryItem?
) : MultiItemEntity {
    /**
     * Only type 101 counts as income; every other value returns false.
     */
    fun isIncome() = transferType == 101

    override fun getItemType(): Int = transferType
}
