/*
 * List adapter with one row per RechargePostItem. Each row loads the item's icon into the image
 * view, passing a grey logo drawable alongside, and shows the biller name.
 */
package team.opay.pay.pakistan.module.recharge

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils

class RechargePostAdapter(): BaseQuickAdapter<RechargePostItem, BaseViewHolder>(LayoutIds.pakistan_item_recharge_post){
    override fun convert(holder: BaseViewHolder, data: RechargePostItem) {
        // The view is cast to ImageView, so the layout's iv_iv must be an ImageView or binding
        // will throw.
        val view: View = holder.getView(ViewIds3.iv_iv)
        ViewUtils.loadImage(view as ImageView, data.icon, DrawableIds2.pakistan_ic_grey_logo)
        holder.setText(ViewIds3.tv_name, data.billersName)
    }
}
