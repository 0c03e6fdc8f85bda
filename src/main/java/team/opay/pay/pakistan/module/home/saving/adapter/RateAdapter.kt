/*
 * Binds each ProfitRateBean to a tab that shows its name, and marks as selected only the tab whose
 * adapter position equals selectedPosition.
 */
package team.opay.pay.pakistan.module.home.saving.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.ProfitRateBean
import unnamed.ViewIds3

class RateAdapter : BaseQuickAdapter<ProfitRateBean, BaseViewHolder>(LayoutIds.pakistan_item_rate) {

    /**
     * At -1 no position matches, so no tab is selected; rows must be rebound after this changes.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: ProfitRateBean) {
        val bean = item
        holder.getView<AppCompatTextView>(ViewIds3.bt_tab).isSelected=selectedPosition==holder.absoluteAdapterPosition
        holder.setText(ViewIds3.bt_tab,bean.name)
    }
}
