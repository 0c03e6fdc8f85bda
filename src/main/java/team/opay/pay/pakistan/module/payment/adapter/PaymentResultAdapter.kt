/*
 * Binds payment result rows whose item type selects one of two layouts; only type 45 rows receive
 * data, and type 47 rows show their layout as inflated. A type 45 row shows a name, symbol and
 * value with colors from the item's resources, and styles the value either plain or as a badge. It
 * also loads an optional icon with Glide. When item.link is non-empty it shows an arrow, and
 * tapping the row opens the link through HomeNavigator.
 */
package team.opay.pay.pakistan.module.payment.adapter

import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.home.HomeNavigator
import unnamed.ColorCompat
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.PaymentQueryOrderItem
import unnamed.ViewIds3
import unnamed.dpToPx
import unnamed.dpToPxInt
import unnamed.setViewClickListener

class PaymentResultAdapter :
    BaseMultiItemQuickAdapter<PaymentQueryOrderItem, BaseViewHolder>(null) {

    init {
        // payment result row
        addItemType(
            45,
            LayoutIds.pakistan_item_payment_result
        )
        // recharge info row, nothing to bind
        addItemType(
            47,
            LayoutIds.pakistan_item_recharge_info_line
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaymentQueryOrderItem) {
        when (holder.itemViewType) {
            45 -> {
                val left: AppCompatTextView = holder.getView(ViewIds3.item_label)
                left.text = item.name ?: ""
                // Symbol and value are joined by one space, so sym "Rs" and value "250" give "Rs
                // 250".
                holder.setText(
                    ViewIds3.item_value,
                    "${item.sym ?: ""} ${item.value}")
                val right: AppCompatTextView = holder.getView(ViewIds3.item_value)
                // dpToPx returns pixels, so text sizes below are set with COMPLEX_UNIT_PX.
                val defaultTextSize = dpToPx(14f)
                left.setTextColor(ColorCompat.getColor(holder.itemView.context, item.lineColorRes))
                right.setTextColor(ColorCompat.getColor(holder.itemView.context, item.textColorRes))
                // Both branches set text size, padding and background, because a reused holder
                // would otherwise keep the previous row's style. Color "gn" with group "fee" gets
                // the badge. Color "gn" with group "rew", or any other color, stays plain.
                if ((item.color != "gn") || "rew" == item.group) {
                    right.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                    right.setPaddingRelative(0, 0, 0, 0)
                    holder.setBackgroundRes(ViewIds3.item_value, 0)
                } else {
                    val padding = dpToPxInt(8)
                    right.setPaddingRelative(padding, 0, padding, 0)
                    right.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(12f))
                    holder.setBackgroundRes(ViewIds3.item_value, DrawableIds2.pakistan_bg_fee_gn)
                }
                holder.setGone(ViewIds3.ivEarnCashbackArrow,item.link?.isNotEmpty() == true)

                //是否显示图标
                holder.setGone(ViewIds3.ivEarnCashback,item.icon?.isNotEmpty() == true)
                // dontAnimate skips Glide's transition, so the icon appears without a fade.
                Glide.with(holder.getView<ImageView>(ViewIds3.ivEarnCashback)).load(item.icon).dontAnimate().into(holder.getView<ImageView>(ViewIds3.ivEarnCashback))

                if(item.link?.isNotEmpty() == true){
                    holder.setGone(ViewIds3.ivEarnCashbackArrow,true)
                    holder.itemView.setViewClickListener {
                        HomeNavigator.openLink(holder.itemView.context,item.link)
                    }
                }else{
                    // Rows without a link get a no-op handler, since holders are reused between
                    // rows with and without links.
                    holder.itemView.setViewClickListener {  }
                    holder.setGone(ViewIds3.ivEarnCashbackArrow,false)
                }
            }
        }
    }
}
