/*
 * Lists strings, showing the first item as a title and each later item as a dotted entry.
 */
package team.opay.pay.pakistan.module.account.register

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.R

class KycErrorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pakistan_kyc_error_item) {
    override fun convert(helper: BaseViewHolder, data: String) {
        // Each branch sets all three visibilities because holders are recycled. For example, a
        // holder reused from position 0 must hide its title again.
        if (helper.bindingAdapterPosition == 0) {
            helper.setText(R.id.tv_title, data)
            helper.setVisible(R.id.tv_title, true)
            helper.setVisible(R.id.tv_item, false)
            helper.setVisible(R.id.tv_dot, false)
        } else {
            helper.setText(R.id.tv_item, data)
            helper.setVisible(R.id.tv_title, false)
            helper.setVisible(R.id.tv_item, true)
            helper.setVisible(R.id.tv_dot, true)
        }
    }
}
