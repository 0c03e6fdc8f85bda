/*
 * Binds a list of trade records into three row kinds: a date header, a record row and an empty or
 * error state. Each record's item type selects a layout registered in init, and convert fills that
 * layout from the record. A host screen can set onEmptyClick to react when the error state's
 * refresh action is tapped.
 */
package team.opay.pay.pakistan.module.balance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.AppUtils
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ObserveUtils
import unnamed.PakistanLoadMoreView
import unnamed.ResourceIds4
import unnamed.TradeRecord
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.formatCentsToAmount
import unnamed.setClickListener

class BalanceHistoryAdapter :
    BaseMultiItemQuickAdapter<TradeRecord, BaseViewHolder>(null) {

    /**
     * Called from the error state's refresh action; while it is null, the tap does nothing.
     */
    var onEmptyClick: (() -> Unit)? = null

    init {
        // Registers each view type number with its layout; a record must report one of these types
        // for convert to bind it, and convert binds nothing for any other type.
        addItemType(
            331,
            LayoutIds.pakistan_balance_history_time_item
        )
        addItemType(
            332,
            LayoutIds.pakistan_balance_history_item
        )
        addItemType(
            334,
            LayoutIds.pakistan_wallet_records_empty_item
        )
        // Uses the app's own footer view for the library's load-more row.
        setLoadMoreView(PakistanLoadMoreView())
    }

    override fun convert(helper: BaseViewHolder, item: TradeRecord) {
        when (helper.itemViewType) {
            // date header
            331 -> {
                with(helper.itemView) {
                    // Header text is the record's date and total joined by a single space.
                    helper.setText(ViewIds3.tv_date, "${item.date()} ${item.total()}")
                    setClickListener {

                    }
                }
            }

            // record row
            332 -> {
                with(helper.itemView) {
                    ViewUtils.loadImage(
                        findViewById<ImageView>(ViewIds3.iv_logo),
                        item.logoUrl(),
                        DrawableIds2.pakistan_default_logo
                    )
                    helper.setText(
                        ViewIds3.egypt_trade_history_item_title,
                        item.title()
                    )
                    // A record with no time gets an empty string, so a reused view does not keep
                    // the previous row's time.
                    val time = item.time()?.let {
                        ObserveUtils.formatDate(it)
                    } ?: ""
                    helper.setText(ViewIds3.egypt_trade_history_item_time, time)

                    // Amount text is the label returned for the record's direction followed by its
                    // cents value formatted as an amount; the colour is set separately from
                    // colorFor.
                    helper.setText(ViewIds3.tv_amount, StringBuilder().run {
                        append(item.direction().run {
                            AppUtils.getDirectionLabel(context, this)
                        })
                        append(item.amount()?.value?.run {
                            formatCentsToAmount(this)
                        })
                        toString()
                    })
                    helper.setTextColor(
                        ViewIds3.tv_amount,
                        item.colorFor(context)
                    )
                }
            }

            // empty or error state
            334 -> {
                with(helper.getView<PakistanEmptyView>(ViewIds3.recordsViewState)) {
                    // Gives the empty image a 16dp top margin, converted to pixels, on every bind.
                    ViewUtils.setMargins(getEmptyImageView(), 0, AppUtils.dpToPxInt(16), 0, 0)
                    // Only an explicit true shows the error view with refresh; false or null shows
                    // the empty message with no refresh.
                    if (item.isEmptyState() == true) {
                        showError(showRefresh = true) {
                            onEmptyClick?.invoke()
                        }
                    } else {
                        showEmpty(context.getString(ResourceIds4.Cn9UtxOtko), false)
                    }
                }
            }

        }
    }
}
