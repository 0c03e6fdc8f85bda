/*
 * Binds the extra-property cells of a recharge package, each showing an icon, a value and a name.
 * Lists with more than one cell get a joined background across the row.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductSubItem
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils

class RechargeIntroduceAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_item_introduce) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val introduce = item as RechargeProductSubItem
        // With one item no background is set here. With more, the first cell gets the
        // start-rounded shape, the last the end-rounded one and any cells between the plain one,
        // so a size of 3 gives start, plain, end.
        if (data.size > 1) {
            when {
                helper.layoutPosition == 0 -> {
                    helper.itemView.setBackgroundResource(DrawableIds2.pakistan_bg_210f60_radius_4_start)
                }
                helper.layoutPosition in 1 until data.size - 1 -> {
                    helper.itemView.setBackgroundResource(DrawableIds2.pakistan_bg_210f60)
                }
                helper.layoutPosition == data.size - 1 -> {
                    helper.itemView.setBackgroundResource(DrawableIds2.pakistan_bg_210f60_radius_4_end)
                }
            }
        }
        ViewUtils.loadImage(
            helper.getView<ImageView>(ViewIds3.icon),
            introduce.icon
        )
        helper.setText(ViewIds3.tv_num, introduce.value)
        helper.setText(ViewIds3.tv_info, introduce.name)
    }
}
