/*
 * Lists recent phone accounts using one registered row type, showing the number grouped by four
 * digits, the operator and the last-use date. Each row compares its account number with the stored
 * phone, converted by toLocalPhone, to choose between the own-number tag and the delete and date
 * views.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import unnamed.LayoutIds
import unnamed.SettingsStore
import unnamed.ViewIds3
import unnamed.formatDate
import unnamed.groupCardDigitsByFour
import unnamed.setFormattedText
import unnamed.toLocalPhone

class RecentlyPhoneAdapter :
    BaseMultiItemQuickAdapter<BillInfo, BaseViewHolder>(null) {

    init {
        addItemType(332, LayoutIds.pakistan_recently_phone_item)
    }

    override fun convert(helper: BaseViewHolder, item: BillInfo) {
        val info = item
        when (helper.itemViewType) {
            332 -> {
                helper.getView<TextView>(ViewIds3.phoneNumber).setFormattedText(
                    info.accountNo?.groupCardDigitsByFour()
                )
                helper.setText(ViewIds3.phoneOperator, info.serviceProvider)
                helper.setText(ViewIds3.phoneDate, info.lastTime?.formatDate())

                val deleteId = ViewIds3.tvDelete
                // Taps on delete go to the adapter's child-click listener, so the owner handles
                // removal there.
                helper.addOnClickListener(deleteId)
                // the user's own number is tagged and cannot be deleted
                helper.setGone(ViewIds3.meTag, info.accountNo == toLocalPhone(SettingsStore.phone))
                // For the own number, the tag is visible and delete and date are gone; for any
                // other number it is the reverse.
                helper.setGone(deleteId, info.accountNo != toLocalPhone(SettingsStore.phone))
                helper.setGone(
                    ViewIds3.phoneDate,
                    info.accountNo != toLocalPhone(SettingsStore.phone)
                )
            }
        }
    }

}
