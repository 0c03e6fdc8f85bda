/*
 * Shows each item as a label and value row, taking name and value from an Items object; any other
 * item type fails the cast in convert.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.payment.Items
import unnamed.LayoutIds
import unnamed.ViewIds3

class DynamicFieldsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_item_recharge_info) {

    override fun convert(helper: BaseViewHolder, it: Any) {
        val items = it as Items
        helper.setText(ViewIds3.item_label, items.name)
        helper.setText(ViewIds3.item_value, items.value)
    }
}
