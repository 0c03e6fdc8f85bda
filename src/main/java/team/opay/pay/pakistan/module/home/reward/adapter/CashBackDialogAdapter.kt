/*
 * Shows each cashback history entry as a row with its bonus title, a plus-prefixed formatted
 * amount, an activity image and a bonus icon.
 */
package team.opay.pay.pakistan.module.home.reward.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CashBackHistory
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.formatCentsToAmount
import unnamed.loadImage

class CashBackDialogAdapter : BaseQuickAdapter<CashBackHistory, BaseViewHolder>(LayoutIds.reward_item_cashback) {
    override fun convert(holder: BaseViewHolder, item: CashBackHistory?) {
        holder.getView<TextView>(ViewIds3.tv_daily_title)?.text = item?.bonusTitle
        holder.getView<TextView>(ViewIds3.tv_amount)?.text =
            StringBuilder().append('+').append((item?.amount).formatCentsToAmount()).toString()
        holder.getView<AppCompatImageView>(ViewIds3.iv_daily)?.loadImage(
            item?.activityImageUrl ?: "", DrawableIds2.pakistan_default_logo
        )
        holder.getView<AppCompatImageView>(ViewIds3.ic_amount)?.loadImage(
            item?.bonusIconUrl ?: "", DrawableIds2.ic_rs_coin
        )
    }

}
