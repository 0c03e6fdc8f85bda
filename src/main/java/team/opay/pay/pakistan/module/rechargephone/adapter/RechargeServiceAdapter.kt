/*
 * Lists biller services with an icon and provider name. The row whose id matches selectedService
 * is checked, and a divider is drawn under every row except the last.
 */
package team.opay.pay.pakistan.module.rechargephone.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.recharge.bean.BillerItem

import unnamed.R
import unnamed.loadImage

class RechargeServiceAdapter : BaseQuickAdapter<BillerItem, BaseViewHolder>(R.layout.pakistan_item_service) {

    /**
     * Null means no row is checked. Rows are matched by id, not by instance.
     */
    var selectedService: BillerItem? = null
    override fun convert(helper: BaseViewHolder, data: BillerItem) {
        helper.getView<ImageView>(R.id.iv_icon).loadImage(data.icon)
        helper.setText(R.id.tv_name, data.serviceProvider)
        helper.getView<AppCompatImageView>(R.id.iv_selected).isSelected = selectedService?.id == data.id
        // The divider is hidden only when the holder's position equals the last index of the data
        // list.
        if (helper.adapterPosition == this.data.size - 1) {
            helper.setGone(R.id.view_line, false)
        } else {
            helper.setGone(R.id.view_line, true)
        }
    }
}
