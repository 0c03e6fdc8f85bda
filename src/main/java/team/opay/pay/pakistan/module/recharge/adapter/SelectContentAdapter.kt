/*
 * Binds biller choices, each with a name and a logo that falls back to the default logo. The state
 * icon and the row container are both marked selected only for the row whose position equals
 * selectedPosition. selectedPosition starts at -1, so no row is chosen at first.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.BillerItemBean
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils

class SelectContentAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_item_add_beneficiaries) {
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, it: Any) {
        val biller = it as BillerItemBean
        val tvBtTab = helper.getView<AppCompatImageView>(ViewIds3.iv_state)
        tvBtTab.isSelected = selectedPosition == helper.absoluteAdapterPosition
        helper.getView<ConstraintLayout>(ViewIds3.cl_root).isSelected =
            selectedPosition == helper.absoluteAdapterPosition
        helper.setText(ViewIds3.name, biller.billersName)
        ViewUtils.loadImage(
            helper.getView<ImageView>(ViewIds3.iv_left),
            biller.icon,
            DrawableIds2.pakistan_default_logo
        )

    }
}
