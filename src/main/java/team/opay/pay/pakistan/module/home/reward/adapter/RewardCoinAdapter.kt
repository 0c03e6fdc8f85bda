/*
 * Renders selectable coin options, each row showing its amount and switching background and icon
 * by the item's isSelected flag.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.RewardCoin
import unnamed.ViewIds3

class RewardCoinAdapter : BaseQuickAdapter<RewardCoin, BaseViewHolder>(LayoutIds.reward_item_coin) {
    override fun convert(holder: BaseViewHolder, item: RewardCoin?) {
        holder.getView<TextView>(ViewIds3.tv_amount)?.text = item?.amount
        // A null item counts as unselected, because only isSelected == true picks the selected
        // drawables.
        holder.setBackgroundRes(
            ViewIds3.root,
            if (item?.isSelected == true) DrawableIds2.pakistan_shape_item_coin_sel_bg else DrawableIds2.pakistan_shape_item_coin_nor_bg
        )
        // Both branches set the icon, so a recycled row that was selected earlier does not keep
        // the confirm image; unselected rows load iconUrl through Glide with the cash placeholder.
        if (item?.isSelected == true) {
            holder.setImageResource(ViewIds3.iv_coin, DrawableIds2.pakistan_ic_photo_confirm)
        } else {
            (holder.getView<ImageView>(ViewIds3.iv_coin)).apply {
                Glide.with(this)
                    .load(item?.iconUrl)
                    .placeholder(DrawableIds2.pakistan_cash_ic)
                    .into(this)
            }
        }
    }
}
