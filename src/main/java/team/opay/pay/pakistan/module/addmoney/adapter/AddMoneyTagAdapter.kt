/*
 * Binds each AmountTagBean to one tag item in a list of amount choices. The rsAmount string is
 * shown as the label, and isSelected drives how the item looks. The adapter only reads isSelected
 * and never changes it, so whatever changes the selection must update the list data and rebind.
 */
package team.opay.pay.pakistan.module.addmoney.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.addmoney.bean.AmountTagBean
import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.setTextColorFromRes

/**
 * @Description Add Money amount tag adapter 充值档位配置适配器
 */
class AddMoneyTagAdapter : BaseQuickAdapter<AmountTagBean, BaseViewHolder>(LayoutIds.pakistan_add_money_tag_item) {
    override fun convert(holder: BaseViewHolder, item: AmountTagBean) {
        holder.setText(ViewIds3.tv_amount_desc, item.rsAmount)
        // Both branches set the container state and the text colour, because recycled holders keep
        // the previous item's look.
        if (item.isSelected) {
            // Setting isSelected on the container lets its state-based background show the chosen
            // look.
            holder.getView<ConstraintLayout>(ViewIds3.cl_item).isSelected = true
            holder.getView<TextView>(ViewIds3.tv_amount_desc).setTextColorFromRes(ColorRes.pakistan_1DCE9F)
        } else {
            // An unselected item, for example after another tag is picked and the list is rebound,
            // gets the pakistan_color_777777 text colour.
            holder.getView<ConstraintLayout>(ViewIds3.cl_item).isSelected = false
            holder.getView<TextView>(ViewIds3.tv_amount_desc).setTextColorFromRes(ColorRes.pakistan_color_777777)
        }
    }
}
