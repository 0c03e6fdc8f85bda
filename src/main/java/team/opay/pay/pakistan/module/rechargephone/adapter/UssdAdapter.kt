/*
 * Binds BillInfo rows of view type 332 with their remark. The text and icon are marked selected
 * when accountNoFilter passes AppUtils.isValidPhoneNumber and is a prefix of the row's account
 * number.
 */
package team.opay.pay.pakistan.module.rechargephone.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo

import unnamed.AppUtils
import unnamed.R

class UssdAdapter : BaseMultiItemQuickAdapter<BillInfo,BaseViewHolder>(null){

    /**
     * It is empty by default and read only in convert, so after changing it the bound rows must be
     * refreshed to update the highlight.
     */
    var accountNoFilter: String = ""

    init {
        addItemType(332, R.layout.pakistan_item_recharge_quick_phone)
    }


    override fun convert(helper: BaseViewHolder, item: BillInfo) {
        if (helper.itemViewType == 332) {
            helper.setText(R.id.tv_item, item.remark)
            val isEffectiveAccountNoFilter = AppUtils.isValidPhoneNumber(accountNoFilter, false)
            helper.getView<TextView>(R.id.tv_item).isSelected =
                isEffectiveAccountNoFilter && item.accountNo?.startsWith(accountNoFilter) == true
            helper.getView<AppCompatImageView>(R.id.aiv_item).isSelected =
                isEffectiveAccountNoFilter && item.accountNo?.startsWith(accountNoFilter) == true
        }
    }
}
