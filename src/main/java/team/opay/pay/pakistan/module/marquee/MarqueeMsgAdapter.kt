/*
 * Binds each MarqueeBean to one list row, showing or hiding the title and ad text views depending
 * on whether each string is null or empty, then filling them.
 */
package team.opay.pay.pakistan.module.marquee

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.ViewIds3

class MarqueeMsgAdapter :
    BaseQuickAdapter<MarqueeBean, BaseViewHolder>(LayoutIds.pakistan_marquee_item_desc) {
    override fun convert(helper: BaseViewHolder, item: MarqueeBean) {
        val bean: MarqueeBean = item
        val holder = helper
        // Visibility is set on every bind, so a recycled row that showed a title for an earlier
        // entry is updated for an entry that has none.
        holder.setGone(ViewIds3.tv_title,!bean.title.isNullOrEmpty())
        holder.setGone(ViewIds3.tv_desc,!bean.adText.isNullOrEmpty())
        holder.setText(ViewIds3.tv_title,bean.title)
        holder.setText(ViewIds3.tv_desc,bean.adText)
        holder.itemView.measuredHeight
    }
}
