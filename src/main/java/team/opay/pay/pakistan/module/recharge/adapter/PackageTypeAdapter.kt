/*
 * Binds package-type tabs, writing each item's label into its tab and marking the tab selected
 * when its position equals selectedPosition.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.PackageTypeItem
import unnamed.ViewIds3

class PackageTypeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_item_package_ype) {

    /**
     * Starts at -1, so no tab is selected. It is read only during binding, so rows must be
     * refreshed after it changes.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Any) {
        val packageType = item as PackageTypeItem
        val tvBtTab = helper.getView<AppCompatTextView>(ViewIds3.bt_tab)
        tvBtTab.isSelected = selectedPosition == helper.absoluteAdapterPosition
        helper.setText(ViewIds3.bt_tab, packageType.label)
    }
}
