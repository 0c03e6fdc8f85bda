/*
 * Shows each KycConfigBean as a label and value row. Values whose type is exactly "cnic" pass
 * through TextFormatUtils.removeDashes, while other values are shown as they are, with null shown
 * as empty text.
 */
package team.opay.pay.pakistan.module.kyc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.TextFormatUtils
import unnamed.ViewIds3

class ConfirmKycFrontAdapter :BaseQuickAdapter<KycConfigBean, BaseViewHolder>(LayoutIds.pakistan_dialog_kyc_front_confirm_item) {
    override fun convert(vh: BaseViewHolder, bean: KycConfigBean) {
        vh.setText(ViewIds3.tvLeft,bean.name)

        // The match is exact and case-sensitive, so a type of "CNIC" takes the plain branch.
        val isId =bean.type =="cnic"
        val value =bean.value
        if (isId){
            vh.setText(ViewIds3.tvRight,TextFormatUtils.removeDashes(value))
        }else{
            vh.setText(ViewIds3.tvRight,value?:"")
        }

    }
}
