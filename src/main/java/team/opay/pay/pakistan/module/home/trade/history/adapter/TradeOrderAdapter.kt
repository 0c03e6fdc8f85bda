/*
 * Binds the rows of a trade-detail list, choosing one of three layouts from each bean's item type.
 * For type 45 it fills a label and a value, and it shows or hides an arrow, an icon and a row
 * click depending on whether the entry has a link and an icon. It then sets colours, typeface and
 * value size from the entry's group and colour fields. When the entry has sub-entries, the value
 * text is rebuilt as a multi-line string whose linked lines can be tapped. Rows are recycled, so
 * the click handler, arrow, typeface and value background are set on both sides of each branch,
 * and a reused row does not keep the previous row's state.
 */
package team.opay.pay.pakistan.module.home.trade.history.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.home.HomeNavigator
import unnamed.AppUtils
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.TradeDetailAdapterBean
import unnamed.TransferBackLinkSpan
import unnamed.ViewClickUtils
import unnamed.ViewIds3
import unnamed.screenWidth

/**
 * Starts with no data; items arrive later through the base adapter's data methods.
 */
class TradeOrderAdapter : BaseMultiItemQuickAdapter<TradeDetailAdapterBean, BaseViewHolder>(null) {

    init {
        // Each bean's item type must be one of the three types registered here so that a layout is
        // found for it.
        addItemType(45, LayoutIds.pakistan_item_recharge_info)
        addItemType(46, LayoutIds.pakistan_item_recharge_info_no_title)
        addItemType(47, LayoutIds.pakistan_item_recharge_info_line)
    }

    /**
     * Chooses what to bind from the holder's view type; type 47 has no branch, so its layout is
     * shown with nothing bound.
     */
    override fun convert(holder: BaseViewHolder, item: TradeDetailAdapterBean) {
        val tradeItem = item.item
        when (holder.itemViewType) {

            45 -> {
                val titleId = ViewIds3.item_label
                val valueId = ViewIds3.item_value
                holder.setText(titleId, tradeItem?.name)

                // The value reads as the symbol, a space, then the value: sym "Rs" and value "250"
                // give "Rs 250". A missing symbol still leaves the leading space.
                holder.setText(
                    valueId,
                    tradeItem?.sym.orEmpty() + " " + tradeItem?.value
                )

                val item_value = holder.getView<AppCompatTextView>(valueId)
                val item_label: TextView = holder.getView<AppCompatTextView>(titleId)
                val arrowId = ViewIds3.ivEarnCashbackArrow
                val hasLink = tradeItem?.link.isNullOrEmpty().not()
                // The arrow's visibility follows whether the entry has a link.
                holder.setGone(arrowId, hasLink)
                val ivEarnCashbackId = ViewIds3.ivEarnCashback
                val hasIcon =
                    tradeItem?.icon.isNullOrEmpty().not()
                holder.setGone(ivEarnCashbackId, hasIcon)
                val ivEarnCashback = holder.getView<ImageView>(ivEarnCashbackId)
                // Loads the entry's icon into the image view without animation, replacing whatever
                // image a recycled row was showing.
                Glide.with(ivEarnCashback)
                    .load(tradeItem?.icon).dontAnimate().into(ivEarnCashback)
                if (hasLink) {
                    holder.setGone(arrowId, true)
                    // A tap anywhere on the row opens the entry's link through the home navigator.
                    ViewClickUtils.setClick(holder.itemView) {
                        HomeNavigator.openLink(
                            holder.itemView.context,
                            tradeItem?.link
                        )
                    }
                } else {
                    // The empty handler replaces any listener left from a previously bound linked
                    // row, so tapping an unlinked row does nothing.
                    ViewClickUtils.setClick(holder.itemView) {}
                    holder.setGone(arrowId, false)
                }
                // Reward rows ("rew") get the purple colour on both label and value, a bold value
                // and the purple arrow. Other rows get the green arrow and the colours supplied by
                // the entry, falling back to black_45 for the label and black_85 for the value.
                if (tradeItem?.group == "rew") {
                    item_label.setTextColor(
                        ColorCompat.getColor(
                            holder.itemView.context,
                            ColorRes.pakistan_color_210F60
                        )
                    )
                    item_value.setTextColor(
                        ColorCompat.getColor(
                            holder.itemView.context,
                            ColorRes.pakistan_color_210F60
                        )
                    )

                    item_value.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    holder.setBackgroundRes(
                        arrowId,
                        DrawableIds2.pakistan_ic_right_purple_arrow
                    )

                } else {
                    item_value.typeface =
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    holder.setBackgroundRes(
                        arrowId,
                        DrawableIds2.pakistan_ic_right_green_arrow
                    )
                    //处理颜色
                    item_label.setTextColor(
                        ColorCompat.getColor(
                            holder.itemView.context,
                            tradeItem?.lineLabelColor() ?: ColorRes.black_45
                        )
                    )
                    item_value.setTextColor(
                        ColorCompat.getColor(
                            holder.itemView.context,
                            tradeItem?.lineValueColor() ?: ColorRes.black_85
                        )
                    )
                    val fontSize = AppUtils.dpToPx(14f)
                    // The value becomes a green pill only when the colour code is exactly "gn".
                    // "gn" gives 12dp text, 8dp side padding and the fee background. Null, "" or
                    // any other code gives 14dp text, no padding and a background cleared with
                    // resource 0.
                    if (tradeItem?.color.isNullOrEmpty() || tradeItem?.color != "gn" || tradeItem.group == "rew") {
                        item_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                        item_value.setPaddingRelative(0, 0, 0, 0)
                        holder.setBackgroundRes(valueId, 0)
                    } else {
                        val padding = AppUtils.dpToPxInt(8)
                        item_value.setPaddingRelative(padding, 0, padding, 0)
                        item_value.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            AppUtils.dpToPx(12f)
                        )
                        holder.setBackgroundRes(
                            valueId,
                            DrawableIds2.pakistan_bg_fee_gn
                        )
                    }
                }

                // Sub-entries replace the value text: each becomes one line, the lines are joined
                // by newlines, and no newline follows the last one.
                val array = tradeItem?.subs
                if (!array.isNullOrEmpty()) {
                    val ssb = SpannableStringBuilder()
                    array.forEachIndexed { i, info ->
                        if (info.link.isNullOrEmpty()) {
                            ssb.append(info.value.orEmpty())
                        } else {
                            val context = holder.itemView.context
                            val text = info.value.orEmpty()
                            // A linked sub-entry with empty text adds nothing, but a newline still
                            // follows it if it is not the last.
                            if (text.isNotEmpty()) {
                                // Linked lines get " >>" appended, so "Refund" becomes "Refund >>"
                                // (9 characters). Both the link span and the colour span cover
                                // those 9 characters from the start index.
                                val text = text + " >>"
                                ssb.append(text)
                                // The start index is found by searching the whole built string for
                                // this line's text.
                                val start = ssb.toString().indexOf(text)
                                ssb.setSpan(
                                    TransferBackLinkSpan(
                                        context,
                                        info
                                    ),
                                    start, start + text.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                ssb.setSpan(
                                    ForegroundColorSpan(
                                        ColorCompat.getColor(
                                            ConfigStorage.instance.context,
                                            ColorRes.pakistan_1DCE9F
                                        )
                                    ), start, start + text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        val singleWidth = screenWidth
                        if (i != array.size - 1) {
                            ssb.append("\n")
                        }
                    }
                    // The link movement method is what passes taps on the text view to the link
                    // spans.
                    item_value.movementMethod = LinkMovementMethod.getInstance()
                    // This overwrites the symbol-and-value text set earlier for this row.
                    item_value.text = ssb
                }
            }

            // Type 46 shows only the raw value, with no label, symbol, icon or styling.
            46 -> {
                holder.setText(
                    ViewIds3.item_value,
                    tradeItem?.value
                )
            }

        }
    }
}
