/*
 * Renders the transaction history as two row kinds chosen by each TransactionListItem's view type:
 * 331 header rows show a period label with coloured income and outlay totals, and 332 rows show
 * one transaction's logo, title, time and direction-prefixed amount. A LoadMoreView is set on the
 * adapter. Header titles are registered as child click targets, so a listener on the adapter
 * receives taps on them.
 */
package team.opay.pay.pakistan.module.home.trade.history.adapter

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.AppUtils
import unnamed.ColorRes
import unnamed.DateFormatUtils
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.LoadMoreView
import unnamed.ResourceIds4
import unnamed.SpanTextBuilder
import unnamed.StringBuilders
import unnamed.TransactionListItem
import unnamed.ViewIds3
import unnamed.formatCentsToAmount
import unnamed.isRtl

/**
 * Passing null starts the adapter with an empty list.
 */
class TradeHistoryAdapter : BaseMultiItemQuickAdapter<TransactionListItem, BaseViewHolder>(null) {

    init {
        // 331: time header row, 332: transaction row
        addItemType(331, LayoutIds.pakistan_trade_history_time_item)
        addItemType(332, LayoutIds.pakistan_trade_history_item)
        setLoadMoreView(LoadMoreView())
    }

    override fun convert(holder: BaseViewHolder, item: TransactionListItem) {
        var bean = item
        when (holder.itemViewType) {
            332 -> {
                val itemView = holder.itemView
                itemView.let {
                    val iv_logo = holder.getView<ImageView>(ViewIds3.iv_logo)
                    Glide.with(iv_logo).load(bean.iconUrl)
                        .placeholder(DrawableIds2.pakistan_default_logo)
                        .dontAnimate()
                        .into(iv_logo)

                    // The title's text direction is set opposite to the context's layout
                    // direction: an LTR context gets RTL text and an RTL context gets LTR, with
                    // gravity START either way.
                    if (!it.context.isRtl()) {
                        holder.getView<AppCompatTextView>(ViewIds3.egypt_trade_history_item_title).textDirection = View.TEXT_DIRECTION_RTL
                    } else {
                        holder.getView<AppCompatTextView>(ViewIds3.egypt_trade_history_item_title).textDirection = View.TEXT_DIRECTION_LTR
                    }
                    holder.getView<AppCompatTextView>(ViewIds3.egypt_trade_history_item_title).gravity = Gravity.START
                    holder.setText(ViewIds3.tv_status, bean.statusName)
                    holder.setTextColor(ViewIds3.tv_status, bean.getStatusTextColor(it.context))
                    holder.setText(ViewIds3.egypt_trade_history_item_title, bean.name)
                    // Status text and colour are filled in, but the view is then hidden, so rows
                    // show no status.
                    val gone = true
                    holder.setGone(ViewIds3.tv_status, gone)

                    val time = DateFormatUtils.formatTime(bean.time)
                    holder.setText(ViewIds3.egypt_trade_history_item_time, time)
                    // The amount string is the direction label for flowType followed by the
                    // formatted cents value, and it takes the status colour rather than a fixed
                    // one.
                    val direction = AppUtils.getDirectionLabel(it.context, bean.flowType)
                    val value = bean.amount?.value?.let { formatCentsToAmount(it) }
                    val amStr = StringBuilders.newBuilderWithString(direction)
                        .append(value)
                    holder.setText(ViewIds3.tv_amount, amStr.toString())
                    holder.setTextColor(ViewIds3.tv_amount, bean.getStatusColor(it.context))
                }
            }
            331 -> {
                // Registers the title as a child click target so the adapter's item-child click
                // listener receives header taps.
                holder.addOnClickListener(ViewIds3.tv_item_title)
                val itemView = holder.itemView
                val tv_item_title = ViewIds3.tv_item_title
                holder.setText(tv_item_title, bean.timeBelong)
                // Each total is formatted into its resource string; a missing income or outlay
                // falls back to an empty amount, and the same formatted text is passed to
                // SpanTextBuilder with the colour, primary for income and black_85 for outlay.
                val tvIn = itemView.resources.getString(
                    ResourceIds4.incomeText, bean.sumAmount?.income?.value?.let { formatCentsToAmount(it) } ?:"")
                val builderIn: CharSequence = SpanTextBuilder().apply {
                    setText(tvIn)
                    setColor(ContextCompat.getColor(itemView.context, ColorRes.primary), bean.sumAmount?.income?.value?.let { formatCentsToAmount(it) } ?:"")
                }.build()
                val tvOut = itemView.resources.getString(
                    ResourceIds4.outlayText, bean.sumAmount?.outlay?.value?.let { formatCentsToAmount(it) } ?:"")
                val builderOut: CharSequence = SpanTextBuilder().apply {
                    setText(tvOut)
                    setColor(ContextCompat.getColor(itemView.context, ColorRes.black_85),  bean.sumAmount?.outlay?.value?.let { formatCentsToAmount(it) } ?:"")
                }.build()

                holder.getView<TextView>(ViewIds3.tv_in).setText(builderIn)
                holder.getView<TextView>(ViewIds3.tv_out).setText(builderOut)
            }
        }
    }
}
