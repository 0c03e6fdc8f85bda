/*
 * Binds recent-contact rows whose data is typed as Any. Each item is cast to OPayContactBean. An
 * item flagged isViewMore is drawn as a "more" entry with an expand icon, and any other item is
 * drawn as a contact with avatar, name and phone.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.transfer.bean.OPayContactBean
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ObserveUtils
import unnamed.ResourceIds4
import unnamed.ViewIds3

class ContactRecentAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_contact_recent_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if any other type reaches this adapter, so only
        // OPayContactBean items may be added.
        item as OPayContactBean
        if (item.isViewMore) {
            holder.getView<AppCompatImageView>(ViewIds3.ivLogo).setImageResource(DrawableIds2.pakistan_transfer_contact_expend)
            holder.setText(ViewIds3.tvName, holder.itemView.context.getString(ResourceIds4.str_more))
            // The phone text is cleared because holders are reused, and a recycled contact row
            // would otherwise keep its old number.
            holder.setText(ViewIds3.tvPhone, "")
        } else {
            // set logo
            holder.getView<ImageView?>(ViewIds3.ivLogo)?.let { iv ->
                ObserveUtils.loadAvatar(iv, item.contact?.header)
            }
            // A null contact leaves both name and phone empty rather than failing.
            holder.setText(ViewIds3.tvName, item.contact?.showName() ?: "")
            holder.setText(ViewIds3.tvPhone, item.contact?.phone ?: "")
        }
    }
}
