/*
 * One class covers all three row kinds; the adapter picks a row layout from the number getItemType
 * returns.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import team.opay.pay.pakistan.module.payment.SupportBankBean

/**
 * One row of the bank picker: 1 = the "TOP" row holding the preferred banks, 2 = a letter title,
 * 3 = a bank. itemTitle is the row's index letter.
 */
data class BankListItem(
    private val itemType: Int,
    val supportBankBean: SupportBankBean? = null,
    val hotBankList: ArrayList<SupportBankBean>? = null,
    val itemTitle: String? = null
) : MultiItemEntity {
    /**
     * Returns the type given at construction; nothing checks that it is 1, 2 or 3.
     */
    override fun getItemType(): Int = itemType
}
