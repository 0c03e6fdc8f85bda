/*
 * List item for bank selection that carries an optional bank, a hot-bank list defaulting to empty,
 * and a title defaulting to empty; its private type becomes the adapter item type.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.SupportBankBean

data class SelectBankBean(
    @SerializedName("type")
    private val type: Int,
    @SerializedName("supportBankBean")
    val supportBankBean: SupportBankBean? = null,
    @SerializedName("hotBankList")
    val hotBankList: List<SupportBankBean>? = arrayListOf(),
    @SerializedName("itemTitle")
    val itemTitle: String? = ""
) : MultiItemEntity {
    /**
     * The MultiItemEntity adapter picks each row's layout from this value.
     */
    override fun getItemType(): Int = type
}
