/*
 * Shows FeeInfoBean entries as rows with a title and a description. Each part is shown only when
 * its string is non-empty.
 */
package team.opay.pay.pakistan.module.addmoney.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.addmoney.bean.FeeInfoBean
import unnamed.LayoutIds
import unnamed.ViewIds3

/**
 * @Description Add Money fee dec adapter 充值介绍配置适配器
 */
class FeeAboutAdapter : BaseQuickAdapter<FeeInfoBean, BaseViewHolder>(LayoutIds.pakistan_dialog_fee_about_item) {
    override fun convert(holder: BaseViewHolder, item: FeeInfoBean) {
        // With this package's BaseViewHolder, passing false to setGone hides the view and true
        // shows it. So an item whose topic is empty has no title row, and no text is set for it.
        if (item.topic.isEmpty()) {
            holder.setGone(ViewIds3.tv_fee_title, false)
        } else {
            holder.setGone(ViewIds3.tv_fee_title, true)
            holder.setText(ViewIds3.tv_fee_title, item.topic)
        }
        // The description follows the same rule on its own, so a row can show just a title, just a
        // description, or neither.
        if (item.text.isEmpty()) {
            holder.setGone(ViewIds3.tv_fee_desc, false)
        } else {
            holder.setGone(ViewIds3.tv_fee_desc, true)
            holder.setText(ViewIds3.tv_fee_desc, item.text)
        }
    }
}
