/*
 * Binds UserCardOrderResponse records into title, time and amount rows, and styles each row by its
 * position so the list reads as one rounded block: top corners and top padding on the first row,
 * bottom ones on the last, both on a lone row, and plain white with no padding for rows in
 * between.
 */
package team.opay.pay.pakistan.module.card.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.UserCardOrderResponse
import unnamed.ViewIds3
import unnamed.dpToPxInt
import unnamed.formatTime

class UserCardDetailAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_bank_card_detail_item) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val bean = item as UserCardOrderResponse?

        holder.setText(ViewIds3.tv_record_title, bean?.name ?: "")

        holder.setText(ViewIds3.tv_record_time,
            if (bean == null || bean.time == null)
                ""
            else bean.time!!.formatTime())

        holder.getView<TextView>(ViewIds3.tv_record_amount)?.let {
            it.text = bean?.amount?.toDivideText(it.context) ?: ""
        }

        val itemView = ViewIds3.item_order
        val itemPadding = this.itemPadding
        // The lone-row case is checked first, since a single row is both first and last and would
        // otherwise get only the top shape.
        if (holder.layoutPosition == 0
            && holder.layoutPosition == data.size - 1
        ) {
            holder.getView<View>(itemView)?.setBackgroundResource(DrawableIds2.pakistan_shape_white_8)
            holder.getView<View>(itemView)?.setPaddingRelative(0, itemPadding, 0, itemPadding)
        } else if (holder.layoutPosition == 0) {
            holder.getView<View>(itemView)?.setBackgroundResource(DrawableIds2.pakistan_shape_white_top_8)
            holder.getView<View>(itemView)?.setPaddingRelative(0, itemPadding, 0, 0)
        } else if (holder.layoutPosition == data.size - 1) {
            holder.getView<View>(itemView)?.setBackgroundResource(DrawableIds2.pakistan_shape_white_bottom_8)
            holder.getView<View>(itemView)?.setPaddingRelative(0, 0, 0, itemPadding)
        } else {
            // Padding is reset here because a recycled view may still carry an end row's padding.
            holder.getView<View>(itemView)?.setBackgroundResource(ColorRes.white)
            holder.getView<View>(itemView)?.setPaddingRelative(0, 0, 0, 0)
        }
    }

    /**
     * 8dp in pixels, computed once per adapter, used as the vertical padding of the end rows.
     */
    val itemPadding: Int = 8.dpToPxInt()
}
