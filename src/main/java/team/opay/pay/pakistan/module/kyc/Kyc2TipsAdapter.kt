/*
 * Puts each tip string into the t2 view of one pakistan_kyc2_tip_item row through
 * BaseQuickAdapter's convert callback.
 */
package team.opay.pay.pakistan.module.kyc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import unnamed.LayoutIds
import unnamed.ViewIds3

class Kyc2TipsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.pakistan_kyc2_tip_item) {
    override fun convert(helper: BaseViewHolder, data: String) {
        helper.setText(ViewIds3.t2, data)
    }
}
