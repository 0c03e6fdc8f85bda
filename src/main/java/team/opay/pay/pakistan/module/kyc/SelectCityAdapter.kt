/*
 * Binds CityItem rows for a RecyclerView, choosing one of two layouts by item type and filling the
 * title view.
 */
package team.opay.pay.pakistan.module.kyc

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CityItem
import unnamed.LayoutIds
import unnamed.ViewIds3

class SelectCityAdapter : BaseMultiItemQuickAdapter<CityItem, BaseViewHolder>(null) {

    init {
        addItemType(2, LayoutIds.pakistan_dialog_select_item_simple)
        addItemType(3, LayoutIds.pakistan_dialog_select_item)
    }

    override fun convert(vh: BaseViewHolder, bean: CityItem) {
        // Both layouts must contain tv_fee_title, since every item type sets it.
        vh.setText(ViewIds3.tv_fee_title, bean.title)
    }
}
