/*
 * Shows transfer history grouped by day. Type 100 rows are day headers with a date label and a
 * daily total, and type 101 rows are single transfers. A header shows the localized "today" string
 * when dayTime falls on the current calendar day, and otherwise a day-month format. Item rows
 * register tv_item_amount as a child click target, so the host's child-click listener receives
 * amount taps. A PakistanLoadMoreView is set as the footer for paging.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Calendar
import team.opay.pay.pakistan.util.TimeManager
import unnamed.AppUtils
import unnamed.CommonUtils2
import unnamed.LayoutIds
import unnamed.ObserveUtils
import unnamed.PakistanLoadMoreView
import unnamed.ResourceIds4
import unnamed.TransferHistoryBean
import unnamed.ViewIds3
import unnamed.formatCentsToAmount
import unnamed.setFormattedText

class TransferHistoryAdapter : BaseMultiItemQuickAdapter<TransferHistoryBean, BaseViewHolder>(null) {

    override fun convert(holder: BaseViewHolder, item: TransferHistoryBean) {
        when (holder.itemViewType) {
            100 -> {
                // Today is decided by day, month and year in the default time zone; for example, a
                // dayTime on the same date last year differs in YEAR and shows a date instead.
                val isToday = item.dayTime.let {
                    val calendar = Calendar.getInstance().apply { timeInMillis = it }
                    val current = Calendar.getInstance()
                    calendar[Calendar.DAY_OF_MONTH] == current[Calendar.DAY_OF_MONTH] &&
                        calendar[Calendar.MONTH] == current[Calendar.MONTH] &&
                        calendar[Calendar.YEAR] == current[Calendar.YEAR]
                }
                holder.setText(
                    ViewIds3.tv_date, if (isToday) {
                        holder.itemView.context.getString(ResourceIds4.str_today)
                    } else {
                        TimeManager.dd_MMM.value.format(item.dayTime)
                    }
                )
                // A null totalAmount shows empty text.
                holder.getView<TextView>(ViewIds3.tv_total_amount).setFormattedText(
                    item.totalAmount?.describeDifference(holder.itemView.context) ?: "")
            }

            101 -> {
                // This is registered before the null check below, so the amount stays clickable
                // even for rows without a transfer item.
                holder.addOnClickListener(ViewIds3.tv_item_amount)
                val context = holder.itemView
                // A row with no transferHistoryItem returns here, binding nothing further.
                val transferHistoryItem = item.transferHistoryItem ?: return
                transferHistoryItem.run {
                    ObserveUtils.loadAvatar(holder.getView<ImageView>(ViewIds3.iv_logo), iconUrl)
                    holder.setText(ViewIds3.tv_item_title, name)
                    // The amount text is the direction label for flowType followed by the cents
                    // value formatted as an amount, or by nothing when amount or its value is
                    // null.
                    holder.setText(
                        ViewIds3.tv_item_amount,
                        CommonUtils2.newBuilderWithString(AppUtils.getDirectionLabel(holder.itemView.context, flowType))
                            .append(
                                amount?.value?.formatCentsToAmount() ?: ""
                            )
                            .toString()
                    )
                    holder.setText(ViewIds3.tv_item_time, ObserveUtils.formatTime(time))
                    // The status view is looked up in the row and passed to applyStatusStyle.
                    applyStatusStyle(context.findViewById<TextView>(ViewIds3.tv_item_status))
                }
            }
        }
    }

    init {
        addItemType(100, LayoutIds.pakistan_transfer_history_list_head)
        addItemType(101, LayoutIds.pakistan_transfer_history_list_item)

        setLoadMoreView(PakistanLoadMoreView())
    }
}
