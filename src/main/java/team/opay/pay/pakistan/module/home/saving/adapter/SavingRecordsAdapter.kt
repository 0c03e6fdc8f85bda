/*
 * Fills a paged savings record list with four row kinds: record rows, date header rows with a
 * monthly amount, a state row and a placeholder that is not bound. A load-more footer is set once
 * at construction. A record row shows a logo, a fixed title, the formatted time and the income,
 * and its background changes when the record is highlighted. The state row shows either an error
 * with a callback to onEmptyActionListener or a no-data message with a fixed-size image.
 */
package team.opay.pay.pakistan.module.home.saving.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.ColorRes
import unnamed.QuickViewLoadMoreView
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.SavingRecord
import unnamed.ViewIds3
import unnamed.formatDateTime
import unnamed.loadImage

class SavingRecordsAdapter : BaseMultiItemQuickAdapter<SavingRecord, BaseViewHolder>(null) {
    init {
        addItemType(2, LayoutIds.pakistan_plan_records_item)
        addItemType(3, LayoutIds.pakistan_plan_records_date_item)
        addItemType(4, LayoutIds.pakistan_plan_records_empty_item)
        addItemType(1, LayoutIds.pakistan_home_placeholder)
        setLoadMoreView(QuickViewLoadMoreView())
    }

    /**
     * Invoked only from the error state's callback in type 4 rows.
     */
    var onEmptyActionListener: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, record: SavingRecord) {
        when (holder.itemViewType) {
            2 -> {
                holder.getView<ImageView>(ViewIds3.ivIcon).loadImage(record.recordsBean?.logo,
                    DrawableIds2.pakistan_default_logo)

                holder.setText(
                    ViewIds3.tvPlanName,
                    holder.itemView.context.getString(ResourceIds4.yYAQ2LI4fy)
                )
                // A missing bean or time shows empty text instead of a formatted date.
                holder.setText(ViewIds3.tvTime,
                    record.recordsBean?.time?.formatDateTime() ?: ""
                )
                // The balance line is a localized label followed directly by the income's
                // formatAmount, with no separator between them.
                holder.setText(ViewIds3.tvBalance, holder.itemView.context.getString(ResourceIds4.xwAN7PAO0E)+record.recordsBean?.income?.formatAmount)
                // Only true highlights the row; null and false both take the white background.
                // Setting a background in both branches stops a recycled row from keeping the
                // other one.
                if (record.isHighlighted==true){
                    holder.setBackgroundRes(
                        ViewIds3.clContent,
                        DrawableIds2.pakistan_shape_white_bottom_8
                    )
                }else{
                    holder.setBackgroundRes(
                        ViewIds3.clContent,
                        ColorRes.white)
                }
            }

            3 -> {
                holder.setText(ViewIds3.tvDate, record.date + " " + record.time)
                // The monthly income's formatAmount is the argument of the transfer_history_plus
                // format string.
                holder.setText(
                    ViewIds3.tvAmount,
                    holder.itemView.context.getString(
                        ResourceIds4.transfer_history_plus,
                        record.recordsBean?.monthly?.income?.formatAmount
                    )
                )
            }

            4 -> {
                val emptyView = holder.getView<PakistanEmptyView>(ViewIds3.recordsViewState)
                // A true isEmptyRecords shows the error state; null or false shows the no-data
                // message.
                if (record.isEmptyRecords==true) {
                    emptyView.showError(callBack = {
                        onEmptyActionListener?.invoke()
                    })
                } else {
                    emptyView.showEmpty(emptyView.context.getString(ResourceIds4.QfXGZwjc1Z), false)
                    // The three sizes are dp values scaled by the system display density; at
                    // density 2.0 they become 250, 168 and 176 pixels.
                    emptyView.setEmptyImage(
                        DrawableIds2.pakistan_ic_no_data_rectangle,
                        (125 * Resources.getSystem().displayMetrics.density).toInt(),
                        (84 * Resources.getSystem().displayMetrics.density).toInt(),
                        (88 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
            }
        }
    }

}
