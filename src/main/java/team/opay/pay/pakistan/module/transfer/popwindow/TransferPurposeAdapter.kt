/*
 * Binds each transfer-purpose item to one row showing its name.
 */
package team.opay.pay.pakistan.module.transfer.popwindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.R

import unnamed.TransferPurposeItem

class TransferPurposeAdapter() :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pakistan_transfer_purpose_item) {

    override fun convert(vh: BaseViewHolder, bean: Any) {
        (bean as TransferPurposeItem).apply {
            vh.setText(R.id.tv_amount_desc, this.name)
        }
    }
}
